package com.alveno.business.utils;

import android.databinding.BindingConversion;
import android.graphics.drawable.ColorDrawable;

public class Conversion2 {
    @BindingConversion
    public static ColorDrawable ColorConversion(int color){
        return new ColorDrawable(color);
    }
}
