/*
 * Enumerates the ways to pick a fixed number of items from a collection and also computes binomial
 * counts with a memo table. Picks come out in three forms: as String arrays built by walking a 0/1
 * mask (combine(String[], int)), as comma-joined strings built by recursive index selection
 * (combine, combine1, combine2, combine3), or printed to standard output for int arrays
 * (printCombination). The string variants write into one of three instance lists and return that
 * list itself. combine and combine1 share zuHeList1, combine2 uses zuHeList2 and combine3 uses
 * zuHeList3, so each public call clears its list, and a result a caller still holds changes on the
 * next call that uses the same list. The one instance is obtained through genInstance.
 */
package com.evvevel.platform.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数组元素的各种取值组合
 */

public class CombinationUtils {
    /**
     * Single shared instance, created lazily by genInstance on its first call.
     */
    private static CombinationUtils combination;
    private ArrayList<String> zuHeList1 = new ArrayList();
    private ArrayList<String> zuHeList2 = new ArrayList();
    private ArrayList<String> zuHeList3 = new ArrayList();
    // 组合数缓存，m、n取值范围0~33
    private int[][] cr = new int[34][34];
    private static final String TAG = "log";

    /**
     * Marks every memo cell with -1, the value combination treats as not yet computed; stored
     * counts are sums of two non-negative values reduced modulo 1000000000, so they are never
     * negative and cannot collide with the marker.
     */
    private CombinationUtils() {
        for (int i = 0; i < 34; i++)
            Arrays.fill(cr[i], -1);
    }

    public static CombinationUtils genInstance() {
        if (combination == null) {
            combination = new CombinationUtils();
        }
        return combination;
    }

    /**
     * Picks 2 items from a two-element array, so there is exactly one result, printed as one line
     * with a trailing comma.
     */
    public void printAnyThree() {
        String[] a = {"鼠", "牛"};
        print(combine(a, 2));
    }

    /**
     * Computes C(m, n) by Pascal's rule C(m,n) = C(m-1,n) + C(m-1,n-1), caching each result in cr
     * and reducing it modulo 1000000000. Arguments outside 0..33 give 0, which also makes any n
     * greater than m end at 0. Example: combination(4,2) = combination(3,2) + combination(3,1) = 3
     * + 3 = 6.
     */
    public int combination(int m, int n) {
        if (m < 0 || m > 33 || n < 0 || n > 33)
            return 0;
        if (cr[m][n] != -1)
            return cr[m][n];
        // Base cases return 1 without writing to the cache.
        if ((n == 0) || (m == n))
            return 1;
        else
            cr[m][n] = (combination(m - 1, n) + combination(m - 1, n - 1)) % 1000000000;
        return cr[m][n];
    }

    //从字符数组中任取n个字符的各种组合
    public List combine(String[] a, int n) {
        // Walks a 0/1 selection mask over a. It starts with the first n slots set and records the
        // pick. It then moves the leftmost "10" one place right and packs all 1s to the left of it
        // to the front, repeating until the n 1s sit at the end. Each result is a new String[] of
        // the chosen elements in array order. Trace for a = {A,B,C} and n = 2: the masks 110, 101
        // and 011 give AB, AC and BC. When n equals a.length the only result is a itself in order;
        // when n is 0 the only result is one empty array.
        int m = a.length;
        if (n > a.length) {
            try {
                throw new Exception("错误！数组a中只有" + m + "个元素。" + n + "大于2!!!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List res = new ArrayList();

        int[] b = new int[m];//记录对应a中的值是否被选取，0-没选取，1-选取。
        for (int i = 0; i < m; i++) {
            b[i] = 0;
        }
        for (int i = 0; i < n; i++) {
            b[i] = 1;
        }

        // Each pass records the current mask before changing it, so the starting mask is always
        // the first result.
        while (true) {
            res.add(print(b, a, n));
            boolean end = true;
            int j = 0;// j表示第一个"10"组合中"1"出现的位置
            for (int i = 0; i < m - 1; i++) {
                if (b[i] == 1 && b[i + 1] == 0) {
                    b[i] = 0;
                    b[i + 1] = 1;
                    j = i;
                    break;
                }
            }

            // Rewriting the prefix before j as k ones followed by zeros keeps the order of the
            // walk. Example with n = 3: 01101 becomes 01011 after the swap at index 2, then 10011
            // once the single 1 before index 2 is packed left.
            int k = 0;// k表示j前面有几个"1"
            for (int i = 0; i < j; i++) {
                if (b[i] == 1)
                    k++;
            }

            // 把j前面的"1"都移到最左面。
            for (int i = 0; i < j; i++) {
                if (i < k)
                    b[i] = 1;
                else
                    b[i] = 0;
            }

            // 判断出结束的条件，即数组b中除了最后的连续"1"，前面是否都是0
            for (int i = m - n; i < m; i++) {
                if (b[i] != 1) {
                    end = false;
                    break;
                }
            }

            // The final mask was produced inside the loop but not yet recorded. When n is 0 or
            // equals m it is the same as the starting mask, which was already added, so it is not
            // added again.
            if (end) {
                // 加入最后一个组合
                if (n > 0 && n < m)
                    res.add(print(b, a, n));
                return res;
            }
        }
    }

    /**
     * 从列表中任取m个元素的所有组合，每个组合的元素以逗号连接
     *
     * @param list 要组合的数组
     * @param m    每个组合取的元素个数
     * @return 组合结果列表
     */
    public ArrayList<String> combine(List<String> list, int m) {
        // The shared zuHeList1 is cleared before the input is checked, so even a rejected call
        // empties the previous result. A null or empty list, or m outside 1..size, returns a new
        // empty list instead of the field.
        if (zuHeList1 != null && zuHeList1.size() > 0) {
            zuHeList1.clear();
        }
        ArrayList<String> tiaomaList = new ArrayList<String>();
        if (list == null || list.size() == 0 || m <= 0 || m > list.size()) {
            return tiaomaList;
        }
        // For the list [a,b,c] and m = 2 this yields "a,b", "a,c" and "b,c".
        tiaomaList = getCombination(list, m, 0, new String[m], 0);
        return tiaomaList;
    }

    /**
     * Recursively fills slot g of n with each element from start onward, then recurses from the
     * next index, so the chosen indices strictly increase and each subset appears once, in index
     * order; m counts the slots still to fill. When m reaches 0, the g chosen items are joined
     * with commas and appended to zuHeList1. Callers keep the first m at 1 or more, so the joined
     * string is never empty when its trailing comma is cut off.
     */
    private ArrayList<String> getCombination(List<String> list, int m, int start, String[] n, int g) {
        if (m == 0) { // 判断终止条件，如果全拿完了，就把当前组合加入结果
            String s = "";
            for (int i = 0; i < g; i++) {
                s += n[i] + ",";
            }
            zuHeList1.add(s.substring(0, s.length() - 1));
        } else {
            for (int i = start; i < list.size(); i++) {
                n[g] = list.get(i);
                getCombination(list, m - 1, i + 1, n, g + 1);
            }
        }
        return zuHeList1;
    }

    /**
     * Gathers the elements of a whose mask bit is 1 into an array of length m. The mask must hold
     * exactly m ones; the swaps and packing in combine preserve that count.
     */
    private String[] print(int[] b, String[] a, int m) {
        String[] result = new String[m];
        int k = 0;
        for (int i = 0; i < b.length; i++) {
            if (b[i] == 1) {
                result[k++] = a[i];
            }
        }
        return result;
    }

    /**
     * Prints each String[] of a combine result on its own line, with every element followed by a
     * comma; the raw list must hold only String arrays, or the cast fails.
     */
    private void print(List res) {
        for (int i = 0; i < res.size(); i++) {
            String[] c = (String[]) res.get(i);
            for (int j = 0; j < c.length; j++) {
                System.out.print(c[j] + ",");
            }
            System.out.println();
        }
    }

    /**
     * Array form of combine(List, int). It writes into the same zuHeList1, so it also clears a
     * list returned by an earlier combine call.
     */
    public ArrayList<String> combine1(String strs[], int m) {
        if (zuHeList1 != null && zuHeList1.size() > 0) {
            zuHeList1.clear();
        }
        ArrayList<String> tiaomaList = new ArrayList<String>();
        if (strs == null || strs.length == 0 || m <= 0 || m > strs.length) {
            return tiaomaList;
        }
        tiaomaList = getCombination(strs, m, 0, new String[m], 0);
        return tiaomaList;
    }

    /**
     * Same recursion as the list version, reading from an array and appending to zuHeList1.
     */
    private ArrayList<String> getCombination(String strs[], int m, int start, String[] n, int g) {
        if (m == 0) { // 判断终止条件，如果全拿完了，就把当前组合加入结果
            String s = "";
            for (int i = 0; i < g; i++) {
                s += n[i] + ",";
            }
            zuHeList1.add(s.substring(0, s.length() - 1));
        } else {
            for (int i = start; i < strs.length; i++) {
                n[g] = strs[i];
                getCombination(strs, m - 1, i + 1, n, g + 1);
            }
        }
        return zuHeList1;
    }

    /**
     * Same selection as combine1, but it uses zuHeList2, so its result is unaffected by combine
     * and combine1 calls.
     */
    public ArrayList<String> combine2(String strs[], int m) {
        if (zuHeList2 != null && zuHeList2.size() > 0) {
            zuHeList2.clear();
        }
        ArrayList<String> tiaomaList = new ArrayList<String>();
        if (strs == null || strs.length == 0 || m <= 0 || m > strs.length) {
            return tiaomaList;
        }
        tiaomaList = getCombination1(strs, m, 0, new String[m], 0);
        return tiaomaList;
    }

    /**
     * Same recursion, appending to zuHeList2.
     */
    private ArrayList<String> getCombination1(String strs[], int m, int start, String[] n, int g) {
        if (m == 0) { // 判断终止条件，如果全拿完了，就把当前组合加入结果
            String s = "";
            for (int i = 0; i < g; i++) {
                s += n[i] + ",";
            }
            zuHeList2.add(s.substring(0, s.length() - 1));
        } else {
            for (int i = start; i < strs.length; i++) {
                n[g] = strs[i];
                getCombination1(strs, m - 1, i + 1, n, g + 1);
            }
        }
        return zuHeList2;
    }

    /**
     * Same selection again, with its own list, zuHeList3.
     */
    public ArrayList<String> combine3(String strs[], int m) {
        if (zuHeList3 != null && zuHeList3.size() > 0) {
            zuHeList3.clear();
        }
        ArrayList<String> tiaomaList = new ArrayList<String>();
        if (strs == null || strs.length == 0 || m <= 0 || m > strs.length) {
            return tiaomaList;
        }
        tiaomaList = getCombination3(strs, m, 0, new String[m], 0);
        return tiaomaList;
    }

    private ArrayList<String> getCombination3(String strs[], int m, int start, String[] n, int g) {
        if (m == 0) { // 判断终止条件，如果全拿完了，就把当前组合加入结果
            String s = "";
            for (int i = 0; i < g; i++) {
                s += n[i] + ",";
            }
            zuHeList3.add(s.substring(0, s.length() - 1));
        } else {
            for (int i = start; i < strs.length; i++) {
                n[g] = strs[i];
                getCombination3(strs, m - 1, i + 1, n, g + 1);
            }
        }
        return zuHeList3;
    }


    /**
     * Recursive printer for int combinations. data holds the current prefix, index is the next
     * slot, and start..end is the range still available. For example, with end = 4 and r = 3 the
     * first slot only takes indices 0 to 2.
     */
    static void combinationUtil(int arr[], int data[], int start,
                                int end, int index, int r) {
        // Current combination is ready
        // to be printed, print it
        if (index == r) {
            for (int j = 0; j < r; j++)
                System.out.print(data[j] + " ");
            System.out.println("");
            return;
        }

        // replace index with all possible
        // elements. The condition "end-i+1 >= r-index"
        // makes sure that including one element
        // at index will make a combination with
        // remaining elements at remaining positions
        for (int i = start; i <= end && end - i + 1 >= r - index; i++) {
            data[index] = arr[i];
            combinationUtil(arr, data, i + 1, end, index + 1, r);
        }
    }

    /**
     * Prints every r-element pick from the first n entries of arr, one per line. n becomes the
     * last index n-1, so it must not exceed arr.length.
     */
    public static void printCombination(int arr[], int n, int r) {
        // A temporary array to store
        // all combination one by one
        int data[] = new int[r];
        combinationUtil(arr, data, 0, n - 1, 0, r);
    }


}
