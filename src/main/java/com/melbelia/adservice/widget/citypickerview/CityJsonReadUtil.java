/*
 * Reads a text file from the app's assets into one string, used here for the city picker's JSON
 * data.
 */
package com.melbelia.adservice.widget.citypickerview;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CityJsonReadUtil {
    /**
     * The returned string has the line breaks removed. If opening or reading fails, the stack
     * trace is printed and whatever was read so far is returned.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
