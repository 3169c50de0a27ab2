package com.alveno.business.utils;

import com.alibaba.fastjson.JSON;
import com.alveno.business.model.bean.Module;

public class StringUtils {
    private static final StringUtils instance = new StringUtils();

    public static StringUtils getInstance() {
        return instance;
    }

    public boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The name of the menu entry with this id in the saved module list (the reverse of
     * getModuleId), or "" when there is none.
     */
    public String getModuleNameById(String moduleId) {
        try {
            Module module = JSON.parseObject(SpUtilsKt.getModuleList(), Module.class);
            if (module != null && module.getMenu() != null) {
                for (Module item : module.getMenu()) {
                    if (item.getModuleId().equals(moduleId)) return item.getModuleName();
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
