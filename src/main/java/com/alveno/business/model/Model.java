/*
 * Holds one data record as an insertion-ordered map that ignores key case. Keys are lowercased on
 * put, putAll and remove, and on lookup through get, getProperty and hasProperty. Most typed
 * getters read through get, which also unwraps single-element arrays, and convert with fastjson's
 * TypeUtils, each with its own result for a missing key. getModel and getList expose nested
 * records, and getModel turns a JSONObject or a JSON string into a Model.
 */
package com.alveno.business.model;

import com.alibaba.fastjson.JSONObject;
import com.alveno.business.push.JsonParser;
import com.alveno.business.utils.StringUtils;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据模板
 */
public class Model extends LinkedHashMap<String, Object> implements Serializable {
    private static final long serialVersionUID = 6207629890106651146L;

    /**
     * 根据属性名（小写）获取数据
     */
    public Object getProperty(String propertyName) {
        // Unlike get, this returns a single-element array as the array itself.
        return super.get(propertyName.toLowerCase());
    }

    /**
     * 判断该模型是否有此属性
     */
    public boolean hasProperty(String propertyName) {
        return this.containsKey(propertyName.toLowerCase());
    }

    /**
     * 键统一转为小写保存
     */
    @Override
    public Object put(String key, Object value) {
        // Keys differing only in case collide: put("Name", a) followed by put("NAME", b) keeps
        // only b under "name". A null key throws NullPointerException.
        return super.put(key.toLowerCase(), value);
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        // Routes every entry through put so the copied keys are lowercased as well.
        for (Map.Entry<? extends String, ?> e : m.entrySet())
            put(e.getKey(), e.getValue());
    }

    /**
     * 使用驼峰命名
     */
    public Object putHump(String key, Object value) {
        // Stores the key exactly as given, so a key containing capitals is missed by get,
        // getProperty and hasProperty, which all lowercase the key they look up.
        return super.put(key, value);
    }

    @Override
    public Object get(Object key) {
        // The key is cast to String, so a non-String key throws ClassCastException.
        Object obj = super.get(((String) key).toLowerCase());
        // A stored {"a"} comes back as "a", while a two-element array is returned unchanged.
        if (obj != null && obj instanceof Object[]) {
            Object[] data = (Object[]) obj;
            if (data.length == 1)
                return data[0];
        }
        return obj;
    }

    @Override
    public Object remove(Object key) {
        // Uses toString, so any key object works here, unlike in get.
        return super.remove(key.toString().toLowerCase());
    }

    /**
     * 获取数据行的id编号
     */
    public String getId() {
        // Reads the raw entry without array unwrapping; a missing or empty id gives "" and any
        // other id is trimmed.
        Object value = super.get("id");
        if (value != null && !StringUtils.getInstance().isEmpty(String.valueOf(value))) {
            return String.valueOf(value).trim();
        }
        return "";
    }

    /**
     * 设置数据行的id编号
     */
    public void setId(String id) {
        super.put("id", id);
    }

    public Boolean getBoolean(String key) {
        Object value = get(key);
        // A missing key gives null, whereas getBooleanValue gives false.
        if (value == null)
            return null;
        return TypeUtils.castToBoolean(value);
    }

    public byte[] getBytes(String key) {
        Object value = get(key);
        if (value == null)
            return null;
        return TypeUtils.castToBytes(value);
    }

    public boolean getBooleanValue(String key) {
        Object value = get(key);
        if (value == null)
            return false;
        Boolean dl = TypeUtils.castToBoolean(value);

        return dl != null ? dl.booleanValue() : false;
    }

    public Byte getByte(String key) {
        return TypeUtils.castToByte(get(key));
    }

    public byte getByteValue(String key) {
        Object value = get(key);
        if (value == null)
            return 0;

        Byte dl = TypeUtils.castToByte(value);
        return dl != null ? dl.byteValue() : 0;
    }

    public Short getShort(String key) {
        return TypeUtils.castToShort(get(key));
    }

    public short getShortValue(String key) {
        Object value = get(key);
        if (value == null)
            return 0;

        Short dl = TypeUtils.castToShort(value);
        return dl != null ? dl.shortValue() : 0;
    }

    public Integer getInteger(String key) {
        return TypeUtils.castToInt(get(key));
    }

    /**
     * Despite the name, a missing or unconvertible value gives null rather than 0, unlike
     * getLongValue and getDoubleValue.
     */
    public Integer getIntValue(String key) {
        Object value = get(key);
        if (value == null)
            return null;

        Integer dl = TypeUtils.castToInt(value);
        try {
            return dl != null ? dl.intValue() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public Long getLong(String key) {
        return TypeUtils.castToLong(get(key));
    }

    public long getLongValue(String key) {
        Object value = get(key);
        if (value == null)
            return 0L;

        Long dl = TypeUtils.castToLong(value);
        try {
            return dl != null ? dl.longValue() : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    public Float getFloat(String key) {
        return TypeUtils.castToFloat(get(key));
    }

    /**
     * 二位小数
     */
    public float getFloatValue(String key) {
        Object value = get(key);
        if (value == null)
            return 0;
        try {
            Float dl = TypeUtils.castToFloat(value);
            if (dl == null)
                return 0;
            // Rounds half-up to two decimals, for example 0.125 to 0.13. NaN or infinity makes the
            // BigDecimal constructor throw NumberFormatException, which returns 0.
            BigDecimal b = new BigDecimal(dl);
            float f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            return f1 != 0 ? f1 : 0;
        } catch (NumberFormatException e) {
            return 0;

        }

    }

    public Double getDouble(String key) {
        return TypeUtils.castToDouble(get(key));
    }

    public double getDoubleValue(String key) {
        Object value = get(key);
        if (value == null)
            return 0;
        Double dl = TypeUtils.castToDouble(value);
        try {
            return dl != null ? dl.doubleValue() : 0D;
        } catch (Exception e) {
            return 0D;
        }
    }

    public BigDecimal getBigDecimal(String key) {
        Object value = get(key);

        return TypeUtils.castToBigDecimal(value);
    }

    public BigInteger getBigInteger(String key) {
        Object value = get(key);

        return TypeUtils.castToBigInteger(value);
    }

    /**
     * 字符串类型
     */
    public String getString(String key) {
        // A missing key gives "", whereas getStringNumber gives "0".
        Object value = get(key);
        if (value == null)
            return "";
        return value.toString();
    }

    /**
     * 数字字符串类型
     */
    public String getStringNumber(String key) {
        Object value = get(key);
        if (value == null)
            return "0";
        return value.toString();
    }

    /**
     * 时间类型
     */
    public Date getDate(String key) {
        return TypeUtils.castToDate(get(key));
    }

    /**
     * 得到子模型
     */
    public Model getModel(String key) {
        // A stored Model is returned as the same instance, a JSONObject is copied into a new
        // Model, and a String is parsed as JSON. Any other type, or any exception while
        // converting, gives null.
        Object value = get(key);
        if (value != null) {

            try {
                if (value instanceof Model) {
                    return (Model) value;
                } else if (value instanceof JSONObject) {
                    // The copy lowercases keys through put, and later edits to it do not reach the
                    // JSONObject.
                    Model model = new Model();
                    for (String k : ((JSONObject) value).keySet()) {
                        model.put(k, ((JSONObject) value).get(k));
                    }
                    return model;
                } else if (value instanceof String) {
                    return JsonParser.getInstance().parseData((String) value);
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 得到子数据
     */
    public Object[] getArray(String key) {

        // Reads the raw entry, so a single-element array stays an array here where get would
        // unwrap it.
        Object value = super.get(key.toLowerCase());
        if (value instanceof Object[])
            return (Object[]) value;
        else
            return null;
    }

    /**
     * 得到子数据
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        // The class argument only fixes the return type; the list elements are not checked.
        Object obj = super.get(key.toLowerCase());
        if (obj instanceof List)
            return (List<T>) obj;
        return null;
    }

    /**
     * 得到子数据
     */
    public List<Model> getList(String key) {
        Object value = get(key);
        if (value != null) {

            try {
                // Because of erasure the cast checks only that the value is a List; any other
                // value throws ClassCastException, which returns null, and the element types are
                // never checked.
                return (List<Model>) value;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 得到模型的所有属性
     */
    public Map<String, Object> getProperties() {
        // Returns this map itself, so writes through it still go through the lowercasing put.
        return this;
    }

}
