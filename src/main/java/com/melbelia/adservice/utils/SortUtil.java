/*
 * Sorts an int array in place, in ascending order, with recursive quicksort over the inclusive
 * index range l to r. The first element of each range is the pivot.
 */
package com.melbelia.adservice.utils;

/**
 * 快速排序
 */
public class SortUtil {

    /**
     * 快速排序
     *
     * @param arr 待排序的数组
     * @param l   数组起始位置
     * @param r   数组结束位置
     */
    public static void quickSort(int[] arr, int l, int r) {
        int i, j, key;
        //递归结束的标志
        if (l > r) {
            return;
        }
        i = l;
        j = r;
        key = arr[i];
        // The right-to-left scan runs first so that i stops on a value no larger than key. For
        // [3,1,2], j stays at 2 and i moves to 2. The final swap gives [2,1,3].
        while (i < j) {
            //从右往左找到第一个比key小的数
            while (key <= arr[j] && i < j) {
                j--;
            }
            //从左往右找第一个比key大的数
            while (key >= arr[i] && i < j) {
                i++;
            }
            //比较两数大小后，交换两数
            if (i < j) {
                int t = arr[j];
                arr[j] = arr[i];
                arr[i] = t;
            }
        }
        //交换基准数
        arr[l] = arr[i];
        arr[i] = key;
        // Recursion depth grows with the range size on already sorted input, because each split
        // removes only the pivot.
        quickSort(arr, l, i - 1);
        quickSort(arr, i + 1, r);
    }

}
