/*
 * Reads the platform id from an integer resource of the given context, so the value lives in
 * resources rather than in code.
 */
package com.dramefen.chickendinner.conpoment.utils;

import android.content.Context;

import com.dramefen.chickendinner.R;

/** 平台号: the platform id sent with login, a setting of the app (R.integer.plantform_id).
 */
public class PlantformUtil {
    public static int getPlantformId(Context context) {
        return context.getResources().getInteger(R.integer.plantform_id);
    }
}
