/*
 * Shows a date-picking AlertDialog for an Activity and writes the chosen day, as yyyy-MM-dd, into
 * a TextView when the positive button is pressed. dateTimeTvDialog builds and shows the dialog,
 * then looks up its DatePicker and calls init to set the start day and the allowed range. This
 * object is the picker's change listener, and onDateChanged keeps the dateTime field and the
 * dialog title in step with the picker. The datePicker and ad fields are set by dateTimeTvDialog
 * and read by onDateChanged, so the listener methods work only after a dialog has been shown. The
 * layout is inflated through getFixedContext, whose Resources retry getString after a
 * format-conversion error.
 */
package com.evvevel.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.evvevel.platform.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatConversionException;

public class DateTimePickDialogUtil implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    public static final String TAG = "DateTimePickDialogUtil";

    private DatePicker datePicker;
    private AlertDialog ad;
    /**
     * The last formatted picker day, copied into the TextView when the dialog is confirmed.
     */
    private String dateTime;
    /**
     * The start value and first dialog title; init fills it from the current day when it is empty.
     */
    private String initDateTime;
    private Activity activity;

    /**
     * 日期时间弹出选择框构造函数
     *
     * @param activity     ：调用的父activity
     * @param initDateTime 初始日期时间值，作为弹出窗口的标题和日期时间初始值
     */
    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    /**
     * Sets the picker's start day from initDateTime, which is parsed by
     * DateUtils.getCalendarFromString, registers this object as the listener and bounds the range.
     * minDate is optional and widened to the start of its day. maxDate is always applied and
     * widened to the end of its day, so callers must pass one; for example, a maxDate of now still
     * lets today be picked.
     */
    public void init(DatePicker datePicker, Date minDate, Date maxDate) {
        Calendar calendar = Calendar.getInstance();
        // 如果没有传入初始值，则默认为系统当前的日历时间
        if (initDateTime == null || "".equals(initDateTime)) {
            initDateTime = calendar.get(Calendar.YEAR) + "-"
                    + calendar.get(Calendar.MONTH) + "-"
                    + calendar.get(Calendar.DATE) + " ";
        } else {
            calendar = DateUtils.getCalendarFromString(initDateTime);
        }

        datePicker.init(calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH), calendar.get(Calendar.DATE), this);
        if (minDate != null)
            datePicker.setMinDate(DateUtils.getMinDateTime(minDate).getTime());

        datePicker.setMaxDate(DateUtils.getMaxDateTime(maxDate).getTime());
    }

    /**
     * No lower bound; the upper bound is the current moment.
     */
    public AlertDialog dateTimeTvDialog(TextView inputDate) {
        return dateTimeTvDialog(inputDate, (Date) null, new Date());
    }

    /**
     * maxDate is a y-m-d string, parsed by DateUtils.getCalendarFromString, which falls back to
     * the current moment when it cannot read it.
     */
    public AlertDialog dateTimeTvDialog(TextView inputDate, String maxDate) {
        return dateTimeTvDialog(inputDate, (Date) null, DateUtils.getCalendarFromString(maxDate).getTime());
    }

    public AlertDialog dateTimeTvDialog(TextView inputDate, String minDate, Date maxDate) {
        return dateTimeTvDialog(inputDate, DateUtils.getCalendarFromString(minDate).getTime(), maxDate);
    }

    /**
     * 弹出日期时间选择框方法
     *
     * @param inputDate :为需要设置的日期时间文本编辑框
     * @return 显示的对话框
     */
    private AlertDialog dateTimeTvDialog(final TextView inputDate, Date minDate, Date maxDate) {

        Context fixedContext = getFixedContext(activity);
        LinearLayout dateTimeLayout = (LinearLayout) LayoutInflater.from(fixedContext).inflate(
                R.layout.common_datetime, null);
        // The positive button copies whatever dateTime holds at the time of the click.
        ad = new AlertDialog.Builder(fixedContext).setTitle(initDateTime)
                .setView(dateTimeLayout).setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        inputDate.setText(dateTime);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

        // The picker is looked up only after show() has assigned ad. onDateChanged runs last
        // because it reads both datePicker and ad; it replaces the initDateTime title with the
        // picker's formatted day.
        datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
        init(datePicker, minDate, maxDate);

        onDateChanged(null, 0, 0, 0);

        return ad;
    }

    // 日期时间改变时间
    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Recomputes from the date picker only, so no hour or minute ends up in dateTime.
        onDateChanged(null, 0, 0, 0);
    }

    // 设置日期时间
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Ignores its arguments and reads the picker's current fields, which is why it can be
        // called with null and zeros; the format keeps only year, month and day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateTime = sdf.format(calendar.getTime());
        ad.setTitle(dateTime);
    }

    /**
     * 实现字符串按指定字符截取前面或后面的字符串
     *
     * @param str:      需要截取的字符串
     * @param spliteStr ：按此字符串前或后截取
     * @param option    :"index"：截取第一次出现的字符串；其他值：截取最后一次出现的字符；
     * @param direction ：截取的方向,"front":截取前面；else：截取后面；
     * @return 返回按要求截取后的字符串，若找不到截取字符串，返回空串
     */
    public static String spliteString(String str, String spliteStr, String option, String direction) {
        // Example: "a-b-c" split on "-" with option "index" and direction "front" gives "a"; with
        // any other option and direction it gives "c". Both option and direction are compared
        // ignoring case.
        int index;
        if (option.equalsIgnoreCase("index")) {
            index = str.indexOf(spliteStr);

        } else {
            index = str.lastIndexOf(spliteStr);
        }


        if (direction.equalsIgnoreCase("front")) {
            if (index != -1)
                return str.substring(0, index);
            else
                return "";
        } else {
            if (index != -1)
                return str.substring(index + spliteStr.length(), str.length());
            else
                return "";
        }
    }

    /**
     * Returns a ContextWrapper whose Resources override getString(id, args). If formatting throws
     * IllegalFormatConversionException, the raw template is fetched again, every occurrence of the
     * offending conversion (for example "%d") is replaced with "%s", and the template is formatted
     * with the configuration locale. The replacement Resources is built on the first getResources
     * call and reused by that wrapper afterwards.
     */
    public static Context getFixedContext(Context context) {
        return new ContextWrapper(context) {
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                if (wrappedResources == null) {
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id, Object... formatArgs) throws NotFoundException {
                            try {
                                return super.getString(id, formatArgs);
                            } catch (IllegalFormatConversionException e) {
                                Log.e("DatePickerDialogFix", "IllegalFormatConversionException Fixed!", e);
                                String template = super.getString(id);
                                String fixedTemplate = template.replaceAll("%" + e.getConversion(), "%s");
                                return String.format(getConfiguration().locale, fixedTemplate, formatArgs);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        };
    }

}
