#!/bin/bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path, and runs Debian's aapt over the app's res/ and every AAR's res/ to write R.java for the
# app and each library package, plus the resource package that Robolectric loads.
set -e
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
A="$T/aar"

merge() { # merge <output dir> <aar dirs...>: Maven puts no AAR on a class path, so their classes go to the output dirs
  local out="$1"; shift
  mkdir -p "$out"
  for d in "$@"; do
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && unzip -qo "$j")
    done
  done
  touch "$T/aar.stamp"
}

for f in "$T"/aar-files/*.aar; do
  d="$A/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { mkdir -p "$d" && (cd "$d" && unzip -qo "$f") && touch "$d"; }
done

main_dirs=(); test_dirs=(); res_args=(); pkgs=()
for d in "$A"/*/; do
  d="${d%/}"
  case "$(basename "$d")" in
    androidx.test.*) test_dirs+=("$d"); continue ;;
  esac
  main_dirs+=("$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
if [ ! -f "$T/aar.stamp" ] || [ -n "$(find "$T/aar-files" -newer "$T/aar.stamp" | head -1)" ]; then
  merge "$T/classes" "${main_dirs[@]}"
  merge "$T/test-classes" "${test_dirs[@]}"
fi

G="$T/generated-sources/r"
rm -rf "$G"; mkdir -p "$G"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$G" \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res_args[@]}" \
  "${assets[@]}" -I "$FW" --extra-packages "$extra" -F "$T/resources.ap_"

C="$T/test-classes/com/android/tools"
mkdir -p "$C"
cat > "$C/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=com.evvevel.platform
PROPS
