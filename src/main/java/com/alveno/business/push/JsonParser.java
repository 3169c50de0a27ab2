/*
 * Converts JSON text into plain values, Model objects and lists of Model through one lazily
 * created shared instance. The early methods use org.json: they print any JSONException and return
 * "", 0 or null. The later methods use fastjson, and many return null for empty input or when no
 * usable data is found. Most Model builders copy the direct key/value pairs of a JSON object into
 * a new Model, some lowercasing or filtering values on the way. parseData walks nested JSON
 * recursively and passes arrays to the JSONArray overload of parseModelArrayWithNoTag. The
 * instance keeps no parse state, so the methods can be called in any order.
 */
package com.alveno.business.push;

import com.alibaba.fastjson.JSON;
import com.alveno.business.model.Model;
import com.alveno.business.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    /**
     * Created on the first getInstance call and returned on every later call; it is the only
     * field, so the shared instance carries nothing between parses.
     */
    private static JsonParser instance;
    public static JsonParser getInstance()
    {
        if(instance == null)
        {
            instance = new JsonParser();
        }

        return instance;
    }

    /**
     * Reads one payment QR link from an order-detail object: isAlipay true reads qrCode4Alipay,
     * false reads qrCode4WeChatPay. Returns "" when the input is empty, the chosen key is absent,
     * null or empty, or the text is not a JSON object; in that last case the JSONException is
     * printed, not thrown.
     */
    public String parseQRCodeUrl(String orderDetailStr,boolean isAlipay)
    {
        String url = "";
        if(!StringUtils.getInstance().isEmpty(orderDetailStr))
        {
            try {
                JSONObject orderDetailjSONObject = new JSONObject(orderDetailStr);
                if(isAlipay)
                {
                    // isNull is checked before getString, so an absent key or a JSON null falls
                    // through to the "" default instead of throwing.
                    if(orderDetailjSONObject != null && !orderDetailjSONObject.isNull("qrCode4Alipay") && !StringUtils.getInstance().isEmpty(orderDetailjSONObject.getString("qrCode4Alipay")))
                    {
                        url = orderDetailjSONObject.getString("qrCode4Alipay");
                    }
                }
                else {
                    if(orderDetailjSONObject != null && !orderDetailjSONObject.isNull("qrCode4WeChatPay") && !StringUtils.getInstance().isEmpty(orderDetailjSONObject.getString("qrCode4WeChatPay")))
                    {
                        url = orderDetailjSONObject.getString("qrCode4WeChatPay");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return url;
    }

    /**
     * Same pattern as parseQRCodeUrl, applied to wechatPayOrderId; every failure path leaves the
     * "" default.
     */
    public String parseWxOrderId(String orderDetailStr)
    {
        String orderId = "";
        if(!StringUtils.getInstance().isEmpty(orderDetailStr))
        {
            try {
                JSONObject orderDetailjSONObject = new JSONObject(orderDetailStr);
                if(orderDetailjSONObject != null && !orderDetailjSONObject.isNull("wechatPayOrderId") && !StringUtils.getInstance().isEmpty(orderDetailjSONObject.getString("wechatPayOrderId")))
                {
                    orderId = orderDetailjSONObject.getString("wechatPayOrderId");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

       return orderId;
    }

    /**
     * Pulls the sms field from a response object, returning "" when the input is empty, the field
     * is absent or empty, or parsing fails.
     */
    public String parseSMSAfterGathering(String response)
    {
        String sms = "";
        if(!StringUtils.getInstance().isEmpty(response))
        {
            try {
                JSONObject orderDetailjSONObject = new JSONObject(response);
                if(orderDetailjSONObject != null && !orderDetailjSONObject.isNull("sms") && !StringUtils.getInstance().isEmpty(orderDetailjSONObject.getString("sms")))
                {
                    sms = orderDetailjSONObject.getString("sms");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return sms;
    }

    /**
     * 0 is returned for empty input, a missing state, or a parse failure. A caller therefore
     * cannot tell these cases apart from a real state of 0.
     */
    public int parseOrderState(String orderDetailStr)
    {
        int state = 0;
        if(!StringUtils.getInstance().isEmpty(orderDetailStr))
        {
            try {
                JSONObject orderDetailjSONObject = new JSONObject(orderDetailStr);
                if(orderDetailjSONObject != null && !orderDetailjSONObject.isNull("state") && !StringUtils.getInstance().isEmpty(orderDetailjSONObject.getString("state")))
                {
                    // getInt converts numeric text, so "state":"3" and "state":3 both give 3. A
                    // non-numeric value throws JSONException, which is caught, leaving 0.
                    state = orderDetailjSONObject.getInt("state");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        return state;
    }


    /**
     * 解析模块列表
     */
    public List<Model> parseModuleList(String rootJson)
    {
        // Stays null unless a non-empty menu array is found, so callers get null rather than an
        // empty list when there is nothing to show.
        List<Model> modelList = null;
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            try {
                JSONObject rootObject = new JSONObject(rootJson);
                if(rootObject != null && !rootObject.isNull("menu") && !StringUtils.getInstance().isEmpty(rootObject.getString("menu")))
                {
                    JSONArray allModelArray = rootObject.getJSONArray("menu");
                    if(allModelArray != null && allModelArray.length() > 0)
                    {
                        modelList = new ArrayList<Model>();
                        for(int i = 0; i< allModelArray.length(); i++)
                        {
                            Model model = new Model();
                            JSONObject itemObject = allModelArray.getJSONObject(i);
                            // Every key of the menu item is visited. id goes through setId, and
                            // every other key is stored with put under its own name, keeping
                            // nested values as they are. Example: {"id":"7","name":"Stock"} gives
                            // a Model with id "7" and name -> "Stock".
                            Iterator<String> nameItr = itemObject.keys();
                            if(nameItr != null)
                            {
                                String key = null;
                                while(nameItr.hasNext())
                                {
                                    key = nameItr.next();
                                    if("id".equals(key))
                                    {
                                        model.setId(itemObject.getString("id"));

                                    }
                                    else {
                                        model.put(key,itemObject.get(key));
                                    }
                                }

                                // modelList is assigned before the loop. If a later item throws
                                // JSONException (for example, an element that is not an object),
                                // the Models already added stay in the list, and that partial list
                                // is returned after the stack trace.
                                modelList.add(model);
                            }


                        }
                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        return modelList;
    }


    /**
     * 解析动态域（有父标签）
     */
    public HashMap<String, Model> parseFiledMap(String allDataJson)
    {
        // Maps each top-level key whose value reads as a JSON object to a Model of that object's
        // direct entries. Returns null for empty input; otherwise returns a map that may be empty.
        // Example: {"Price":{"label":"P"},"note":null} gives {"price" -> Model{label -> "P"}};
        // note is skipped because no object is read from it.
        if (!StringUtils.getInstance().isEmpty(allDataJson))
        {
            com.alibaba.fastjson.JSONObject tagedObject = JSON.parseObject(allDataJson);
            if(tagedObject != null)
            {
                HashMap<String,Model> propertyMap = new HashMap<String,Model>();
                Set<Map.Entry<String,Object>> allJsonEntrySet = tagedObject.entrySet();
                Iterator<Map.Entry<String,Object>> itr = allJsonEntrySet.iterator();
                while (itr.hasNext())
                {
                    Map.Entry<String,Object> entry = itr.next();
                    String key = entry.getKey();
                    com.alibaba.fastjson.JSONObject js = null;
                    try
                    {
                        // The empty catch leaves js null when a value cannot be read as an object,
                        // so that key is skipped and the rest of the map is still built.
                        js = tagedObject.getJSONObject(key);
                    }catch (Exception e)
                    {
                    }
                    if(js != null)
                    {
                        Model model = new Model();
                        Set<Map.Entry<String,Object>> jsEntrySet = js.entrySet();
                        Iterator<Map.Entry<String,Object>> jsItr = jsEntrySet.iterator();
                        while (jsItr.hasNext())
                        {
                            Map.Entry<String,Object> jsEntry = jsItr.next();
                            String jsKey = jsEntry.getKey();
                            model.put(jsKey,jsEntry.getValue());
                        }

                        // Keys are lowercased, so "Price" and "price" write to the same entry, and
                        // whichever the entry set yields last wins.
                        propertyMap.put(key.toLowerCase(),model);
                    }
                }

                return propertyMap;
            }
        }

        return null;
    }


    /**
     * 解析搜索条件
     */
    public List<Model> parseSearch(String searchJson)
    {
        // Turns a JSON array of condition objects into Models. There is no empty check here:
        // fastjson's parseArray gives null for null or empty text, which leads to the null return
        // below, as an empty array does.
        List<Model> list = new ArrayList<>();
        com.alibaba.fastjson.JSONArray arry = com.alibaba.fastjson.JSONArray.parseArray(searchJson);
        if(arry != null && arry.size() > 0)
        {
            for(int i = 0; i < arry.size(); i++)
            {
                com.alibaba.fastjson.JSONObject js = arry.getJSONObject(i);
                Model model = null;
                // A null array element gives no Model and is skipped by the model != null check
                // below.
                if(js != null)
                {
                    model = new Model();
                    Set<Map.Entry<String,Object>> jsEntrySet = js.entrySet();
                    Iterator<Map.Entry<String,Object>> jsIterator = jsEntrySet.iterator();

                    while (jsIterator.hasNext())
                    {
                        Map.Entry<String,Object> jsEntry = jsIterator.next();
                        String jsKey = jsEntry.getKey();
                        // Only values that are non-null with non-empty text are kept, and they are
                        // stored lowercased while keys keep their case. Example:
                        // {"Field":"Name","op":"LIKE","v":""} becomes Model{Field -> "name", op ->
                        // "like"}, with v left out.
                        if(js.get(jsKey) != null && !StringUtils.getInstance().isEmpty(js.get(jsKey).toString()))
                        {
                            model.put(jsKey,js.get(jsKey).toString().toLowerCase());
                        }
                    }
                }

                if(model != null)
                {
                    list.add(model);
                }
            }

            return list;
        }

        return null;
    }

    /**
     * 解析搜索布局条件包括搜索条件也包括布局
     */
    public List<Model> parseSearchLayoutModel(String searchJson)
    {
        // Reads the searchLayout object, takes its layout entry, and parses it as an array of
        // condition objects. Each condition is normalised as in parseSearch. Returns null when the
        // input is empty, searchLayout is absent, or layout does not yield a non-empty array.
        if(!StringUtils.getInstance().isEmpty(searchJson))
        {
            com.alibaba.fastjson.JSONObject tagedObject = JSON.parseObject(searchJson);
            if(tagedObject != null){
                List<Model> list = new ArrayList<>();
                com.alibaba.fastjson.JSONObject js = tagedObject.getJSONObject("searchLayout");
                if(js != null)
                {
                    // The searchLayout entries are copied into a Model so that layout can be read
                    // back as text through getString and re-parsed below.
                    Model layoutModel = new Model();
                    Set<Map.Entry<String,Object>> jsSearchLayoutEntrySet = js.entrySet();
                    Iterator<Map.Entry<String,Object>> jsSearchLayputIterator = jsSearchLayoutEntrySet.iterator();
                    while (jsSearchLayputIterator.hasNext())
                    {
                        Map.Entry<String,Object> jsEntry = jsSearchLayputIterator.next();
                        String jsTagName = jsEntry.getKey();
                        Object value = jsEntry.getValue();
                        layoutModel.put(jsTagName,value);
                    }

                    String layoutJson = layoutModel.getString("layout");
                    // The layout value is parsed again from its string form. A result that is null
                    // or empty skips the loop and falls through to the null return at the end.
                    com.alibaba.fastjson.JSONArray array = com.alibaba.fastjson.JSONArray.parseArray(layoutJson);

                    if(array != null && array.size() > 0)
                    {
                        for(int i = 0; i < array.size(); i++)
                        {
                            com.alibaba.fastjson.JSONObject arrayJS = array.getJSONObject(i);
                            Model model = null;
                            if(arrayJS != null)
                            {
                                model = new Model();
                                Set<Map.Entry<String,Object>> arrayJsEntrySet = arrayJS.entrySet();
                                Iterator<Map.Entry<String,Object>> arrayJsIterator = arrayJsEntrySet.iterator();

                                while (arrayJsIterator.hasNext())
                                {
                                    Map.Entry<String,Object> arrayJsEntry = arrayJsIterator.next();
                                    String jsKey = arrayJsEntry.getKey();
                                    // Same rule as parseSearch: null or empty values are dropped,
                                    // and the rest are stored as lowercased text under unchanged
                                    // keys.
                                    if(arrayJS.get(jsKey) != null && !StringUtils.getInstance().isEmpty(arrayJS.get(jsKey).toString()))
                                    {
                                        model.put(jsKey,arrayJS.get(jsKey).toString().toLowerCase());
                                    }
                                }
                            }

                            if(model != null)
                            {
                                list.add(model);
                            }
                        }

                        return list;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 解析模块权限
     */
    public Model parseModuleAuthority(String authorityRole,String  moduleName)
    {
        // Copies the moduleAuthorityRule flags into a Model, then forces some actions off
        // depending on moduleName. Returns null when the input is empty, the rule is missing or
        // empty, or anything inside the try throws. A null moduleName reaching the switch throws,
        // so it also ends in null.
        if(!StringUtils.getInstance().isEmpty(authorityRole))
        {

            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(authorityRole);

            if(rootObject != null && rootObject.get("moduleAuthorityRule") != null && !StringUtils.getInstance().isEmpty(rootObject.getString("moduleAuthorityRule")))
            {
                try {
                    com.alibaba.fastjson.JSONObject authorityObject = rootObject.getJSONObject("moduleAuthorityRule");
                    if(authorityObject != null)
                    {
                        Model model = new Model();
                        Set<Map.Entry<String,Object>> authorityEntrySet = authorityObject.entrySet();
                        Iterator<Map.Entry<String,Object>> authorityIterator = authorityEntrySet.iterator();
                        while (authorityIterator.hasNext())
                        {
                            Map.Entry<String,Object> entry = authorityIterator.next();
                            model.put(entry.getKey(),entry.getValue());
                        }

                        // Example: moduleName "account" with rules
                        // {"add":true,"del":true,"edit":true} ends as add=false, del=false,
                        // edit=true, timer=false, deduct=false, topUp=false. Names not listed hit
                        // default and keep their copied flags, apart from the deduct/topUp step
                        // below.
                        switch (moduleName)
                        {
                            case "product":
                            {
                                model.put("add",false);
                                model.put("timer",false);
                            }break;
                            case "account":
                            {
                                model.put("add",false);
                                model.put("del",false);
                                model.put("timer",false);
                            }break;
                            case "accountFlow":
                            {
                                model.put("add",false);
                                model.put("del",false);
                                model.put("edit",false);
                                model.put("timer",false);
                            }break;
                            default:
                                break;
                        }

                        // deduct and topUp are turned off for every module except exactly
                        // "customer", including names that reached default.
                        if(!"customer".equals(moduleName))
                        {
                            model.put("deduct",false);
                            model.put("topUp",false);
                        }

                        return model;
                    }
                }catch (Exception e)
                {}

            }
        }

        return null;
    }

    /**
     * 解析新增客户模块字段
     */
    public Model parseModuleAddCustomer(String moduleJson)
    {
        // Copies the direct entries of the cust object into a Model. Returns null when the input
        // is empty, cust is absent or empty, or reading cust as an object throws.
        if(!StringUtils.getInstance().isEmpty(moduleJson))
        {
            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(moduleJson);
            if(rootObject != null && rootObject.get("cust") != null && !StringUtils.getInstance().isEmpty(rootObject.getString("cust")))
            {
                try {
                    com.alibaba.fastjson.JSONObject cusObject = rootObject.getJSONObject("cust");
                    if(cusObject != null)
                    {
                        Model model = new Model();
                        Set<Map.Entry<String,Object>> cusEntrySet = cusObject.entrySet();
                        Iterator<Map.Entry<String,Object>> cusIterator = cusEntrySet.iterator();
                        while (cusIterator.hasNext())
                        {
                            Map.Entry<String,Object> entry = cusIterator.next();
                            model.put(entry.getKey(),entry.getValue());
                        }

                        return model;
                    }
                }catch (Exception e)
                {}

            }
        }

        return null;
    }

    /**
     * 获取json中单个属性的值
     */
    public String parseSingleValueInJson(String json,String tag)
    {
        // Returns the tag's value as text, or "" when json is empty, the tag is absent, or its
        // text is empty, so a missing key and an empty value look the same to callers. A nested
        // object or array comes back as its JSON text.
        if(!StringUtils.getInstance().isEmpty(json))
        {
            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(json);
            if(rootObject != null && rootObject.get(tag) != null && !StringUtils.getInstance().isEmpty(rootObject.getString(tag)))
                return rootObject.getString(tag);
        }

        return "";
    }

    /**
     * 解析门禁设备列表
     */
    public List<Model> parseDoorDeviceLIst(String data)
    {
        // Reads the type entry as text and parses it as an array, so it works whether type holds
        // an array or array text. Each non-null element becomes a Model of its direct entries.
        // Returns null unless type yields a non-empty array.
        List<Model> list = null;
        if(!StringUtils.getInstance().isEmpty(data))
        {
            com.alibaba.fastjson.JSONObject jSONObject = JSON.parseObject(data);
            if(jSONObject != null && jSONObject.get("type") != null && !StringUtils.getInstance().isEmpty(jSONObject.getString("type")))
            {
                com.alibaba.fastjson.JSONArray jSONArray = JSON.parseArray(jSONObject.getString("type"));
                if(jSONArray != null && !jSONArray.isEmpty())
                {
                    list = new ArrayList<>();
                    int dataLength = jSONArray.size();
                    for(int i = 0; i < dataLength; i++)
                    {
                        // jSONObject is reused for the current element; the root object is not
                        // needed again once type has been read.
                        jSONObject = jSONArray.getJSONObject(i);
                        if(jSONObject != null)
                        {
                            Model model = new Model();
                            Set<Map.Entry<String,Object>> entrySetIterator = jSONObject.entrySet();
                            Iterator<Map.Entry<String,Object>> iterator = entrySetIterator.iterator();
                            while (iterator.hasNext())
                            {
                                Map.Entry<String,Object> entry = iterator.next();
                                String key = entry.getKey();
                                Object value = entry.getValue();
                                model.put(key,value);
                            }

                            list.add(model);

                        }
                    }
                }
            }
        }

        return list;
    }


    /**
     * 根据个数和索引去解析数据
     */
    public List<Model> parseArrayFromObjectBySizeAndTag(String rootJson,String tag)
    {
        // Reads a collection encoded as an object with a size count and items under the keys "0",
        // "1", and so on. A non-empty tag first narrows the root to the object stored under that
        // tag.
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(rootJson);
            if(!StringUtils.getInstance().isEmpty(tag))
            {
                if(rootObject.get(tag) != null && !StringUtils.getInstance().isEmpty(rootObject.getString(tag))){
                    rootObject = rootObject.getJSONObject(tag); //得到数据标签
                }
                else
                {
                    // A non-empty tag with no usable entry sets rootObject to null, so the size
                    // check fails and null is returned.
                    rootObject = null;
                }
            }

            if(rootObject != null && rootObject.get("size") != null && !StringUtils.getInstance().isEmpty(rootObject.getString("size")))
            {
                // Only a positive size produces a list; zero or a negative size falls through to
                // null.
                int length = rootObject.getIntValue("size");
                if(length > 0)
                {
                    List<Model> list = new ArrayList<>();

                    for(int i = 0; i < length; i++)
                    {
                        String index = String.valueOf(i);
                        // Items are looked up by the string keys "0" to size-1, and missing keys
                        // are skipped, so the list can be shorter than size. Example:
                        // {"rows":{"size":3,"0":{"a":1},"2":{"a":2}}} with tag "rows" gives two
                        // Models.
                        if(rootObject.get(index) != null && !StringUtils.getInstance().isEmpty(rootObject.getString(index)))
                        {
                            Model model = new Model();
                            com.alibaba.fastjson.JSONObject itemObject = rootObject.getJSONObject(index);

                            Set<Map.Entry<String,Object>> entrySet = itemObject.entrySet();
                            Iterator<Map.Entry<String,Object>> iterator = entrySet.iterator();
                            while (iterator.hasNext())
                            {
                                Map.Entry<String,Object> entry = iterator.next();
                                String key = entry.getKey();
                                model.put(key,entry.getValue());
                            }

                            // Objects with no entries are dropped. With a positive size, a list is
                            // always returned, even when it ends up empty.
                            if(!model.isEmpty())
                            {
                                list.add(model);
                            }
                        }

                    }

                    return list;
                }
            }
        }

        return null;
    }


    /**
     * 获取今日进入次数
     */
    public Model parseTodayInTimes(String rootJson)
    {
        // Copies every top-level entry into one Model. An empty object and empty input both give
        // null, so callers never receive an empty Model.
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(rootJson);
            if(rootObject != null)
            {
                Model model = new Model();
                Set<Map.Entry<String,Object>> entrySet = rootObject.entrySet();
                Iterator<Map.Entry<String,Object>> iterator = entrySet.iterator();
                while (iterator.hasNext())
                {
                    Map.Entry<String,Object> entry = iterator.next();
                    String key = entry.getKey();
                    model.put(key,entry.getValue());
                }

                if(!model.isEmpty())
                {
                    return model;
                }
            }

        }

        return null;
    }


    /**
     * 解析无标签json数组
     */
    public List<Model> parseArrayFromNoTagJsonArrayStr(String rootJson)
    {
        // Each non-null object element becomes a Model of its direct entries, and empty ones are
        // dropped. The result is null for empty input or an empty array, and an empty list when
        // the array has elements but none yields entries.
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            com.alibaba.fastjson.JSONArray rootArray = com.alibaba.fastjson.JSONArray.parseArray(rootJson);
            if(rootArray != null && rootArray.size() > 0)
            {
                List<Model> list = new ArrayList<Model>();
                for(int i = 0; i < rootArray.size(); i++)
                {
                    com.alibaba.fastjson.JSONObject itemObject = rootArray.getJSONObject(i);
                    if(itemObject != null)
                    {
                        Model model = new Model();
                        Set<Map.Entry<String, Object>> entrySet = itemObject.entrySet();
                        Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
                        while (iterator.hasNext())
                        {
                            Map.Entry<String, Object> entry = iterator.next();
                            String key = entry.getKey();
                            model.put(key, entry.getValue());
                        }

                        if (!model.isEmpty()) {
                            list.add(model);
                        }
                    }
                }


                return list;
            }
        }

        return null;
    }


    /**
     * 解析报表单个数据
     */
    public Model parseReportSingleModel(String rootJson)
    {
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            // Same copying as parseTodayInTimes: top-level entries go into one Model, with null
            // for empty input or an object with no keys.
            com.alibaba.fastjson.JSONObject rootObject = com.alibaba.fastjson.JSONObject.parseObject(rootJson);
            if(rootObject != null)
            {
                Model model = new Model();
                Set<Map.Entry<String,Object>> entrySet = rootObject.entrySet();
                Iterator<Map.Entry<String,Object>> iterator = entrySet.iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, Object> entry = iterator.next();
                    String key = entry.getKey();
                    model.put(key,entry.getValue());
                }

                if(!model.isEmpty())
                {
                    return model;
                }
            }
        }

        return null;
    }


    /**
     * 解析数据（无标签）
     */
    public Model parseModelWithNoTag(String rootJson)
    {
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            // Identical logic to parseReportSingleModel; a Model is returned only when the object
            // has at least one key.
            com.alibaba.fastjson.JSONObject rootObject = com.alibaba.fastjson.JSONObject.parseObject(rootJson);
            if(rootObject != null)
            {
                Model model = new Model();
                Set<Map.Entry<String,Object>> entrySet = rootObject.entrySet();
                Iterator<Map.Entry<String,Object>> iterator = entrySet.iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, Object> entry = iterator.next();
                    String key = entry.getKey();
                    model.put(key,entry.getValue());
                }

                if(!model.isEmpty())
                {
                    return model;
                }
            }
        }

        return null;
    }

    /**
     * 按参数名依次取值，缺失的参数以空字符串占位
     */
    public  List<String >  parseWarnPrams(String orderDetailStr, List<String> warnPrams)
    {
        // Returns one string per name in warnPrams, in the same order, with "" standing in for an
        // absent or null value. Example: {"temp":"30"} with [temp, hum] gives ["30", ""]. null is
        // returned only for empty input.
        if(StringUtils.getInstance().isEmpty(orderDetailStr))
            return null;
        List<String>  resultList = new ArrayList<>();
        com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(orderDetailStr);
        for (String p :warnPrams) {
            if(rootObject.getString(p) != null)
                resultList.add(rootObject.getString(p));
             else resultList.add("");
        }
        return  resultList;

    }


    /**
     * 解析逗号分隔的类型编号；actionType 为 2 时直接解析传入的字符串
     */
    public  List<Integer>  parseNewsPrams(String orderDetailStr, int actionType)
    {
        if(StringUtils.getInstance().isEmpty(orderDetailStr))
            return null;
        List<Integer>  resultList = new ArrayList<>();
        String readTypes = "" ;
        // actionType picks the source: 0 reads transferGoods, 2 uses the input itself as the list,
        // and any other value reads salePushWhich.
        if(actionType !=2)
        {
            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(orderDetailStr);

            if(actionType == 0) {
                readTypes = rootObject.getString("transferGoods");
            }
            else
                readTypes = rootObject.getString("salePushWhich");
        }
        else readTypes = orderDetailStr;
        // A missing or empty source field gives null rather than an empty list.
        if(StringUtils.getInstance().isEmpty(readTypes))
            return  null;
        // Example: "1,4,7" gives [1, 4, 7]. Each piece goes to Integer.parseInt, so spaces,
        // non-numbers, or an inner empty piece as in "1,,2" throw NumberFormatException out of
        // this method. A trailing comma is harmless because split drops trailing empty pieces.
        String[] typeArr = readTypes.split(",");
        for (int i = 0; i < typeArr.length; i++) {
            resultList.add(Integer.parseInt(typeArr[i]));
        }

        return  resultList;

    }




    /**
     * 解析模型数据列表（无标签）
     */
    public List<Model> parseModelArrayWithNoTag(String rootJson)
    {
        // Same rules as parseArrayFromNoTagJsonArrayStr: null for empty input or an empty array,
        // object elements copied into Models, and empty objects dropped.
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            com.alibaba.fastjson.JSONArray rootArray = JSON.parseArray(rootJson);
            if(rootArray != null && rootArray.size() > 0)
            {
                List<Model> list = new ArrayList<Model>();
                for(int i = 0; i < rootArray.size(); i++)
                {
                    com.alibaba.fastjson.JSONObject itemObject = rootArray.getJSONObject(i);
                    if(itemObject != null)
                    {
                        Model model = new Model();
                        Set<Map.Entry<String, Object>> entrySet = itemObject.entrySet();
                        Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
                        while (iterator.hasNext())
                        {
                            Map.Entry<String, Object> entry = iterator.next();
                            String key = entry.getKey();
                            model.put(key, entry.getValue());
                        }

                        if (!model.isEmpty()) {
                            list.add(model);
                        }
                    }
                }


                return list;
            }
        }

        return null;
    }


    /**
     * 解析模型列表（无标签），元素无法解析为对象时返回数组原文
     */
    public Object parseModelArrayWithNoTag(com.alibaba.fastjson.JSONArray rootArray)
    {
        // Returns Object because there are two kinds of result. A list of Models comes back for
        // arrays of objects. The array's own JSON text comes back as soon as one element cannot be
        // parsed as an object. parseData stores whichever is returned, and null for an empty or
        // null array.
        if(rootArray != null && rootArray.size() > 0)
        {
            List<Model> list = new ArrayList<Model>();
            for(int i = 0; i < rootArray.size(); i++)
            {
                try {
                    // Each element is turned into text and parsed again, so only object-shaped
                    // elements yield Models. Elements whose text is null parse to null and are
                    // skipped, while the first element that throws abandons any Models already
                    // built.
                    com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(rootArray.getString(i));
                    if(rootObject != null)
                    {
                        Model model = new Model();
                        Set<Map.Entry<String, Object>> entrySet = rootObject.entrySet();
                        Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Object> entry = iterator.next();
                            String key = entry.getKey();
                            model.put(key, entry.getValue());
                        }

                        if(!model.isEmpty())
                        {
                            list.add(model);
                        }
                    }
                }catch (Exception e)
                {return rootArray.toString();}

            }

            // An array whose elements are all null or empty objects gives an empty list, not null.
            return list;
        }

        return null;
    }


    /**
     * 解析模型数据列表（有标签）
     */
    public List<Model> parseModelArrayWithTag(String rootJson,String tag)
    {
        if(!StringUtils.getInstance().isEmpty(rootJson))
        {
            // Reads the array under tag and parses each element again from its text. Unlike the
            // JSONArray overload, nothing here catches a parse failure, so it propagates to the
            // caller. null is returned for empty input or a missing or empty array.
            com.alibaba.fastjson.JSONObject rootObject = JSON.parseObject(rootJson);
            if(rootObject != null){
                com.alibaba.fastjson.JSONArray arry = rootObject.getJSONArray(tag);
                if(arry != null && arry.size() > 0)
                {
                    List<Model> list = new ArrayList<Model>();
                    for(int i = 0; i < arry.size(); i++)
                    {
                        String str = arry.getString(i);
                        com.alibaba.fastjson.JSONObject js = JSON.parseObject(str);
                        if(js != null)
                        {
                            Model model = new Model();
                            Set<Map.Entry<String,Object>> jsEntrySet = js.entrySet();
                            Iterator<Map.Entry<String,Object>> jsIterator = jsEntrySet.iterator();

                            while (jsIterator.hasNext())
                            {
                                Map.Entry<String,Object> jsEntry = jsIterator.next();
                                String jsKey = jsEntry.getKey();
                                model.put(jsKey,jsEntry.getValue());
                            }

                            if(!model.isEmpty())
                            {
                                list.add(model);
                            }
                        }
                    }

                    return list;
                }
            }

        }

        return null;
    }


    /**
     * 解析数据
     */
    public Model parseData(String dataJson)
    {
        // Recursively turns JSON text into a Model tree. For an object, each key ends up holding
        // "", a string, a nested Model, a List of Models, a List of Strings, or the result of the
        // JSONArray overload. A top-level array becomes a Model whose data key holds that
        // overload's result. null is returned for empty input, or when neither parse succeeds.
        if(!StringUtils.getInstance().isEmpty(dataJson))
        {
            Model model = null;
            com.alibaba.fastjson.JSONObject rootObject = null;
            try
            {
                // Both parses are attempted and each failure is swallowed, leaving its variable
                // null; the checks below decide which shape is used.
                rootObject = JSON.parseObject(dataJson);
            }catch (Exception e)
            {

            }

            com.alibaba.fastjson.JSONArray rootArray = null;
            try
            {
                rootArray = JSON.parseArray(dataJson);
            }catch (Exception e)
            {

            }

            if(rootObject != null)
            {
                model = new Model();
                Iterator<String> it = rootObject.keySet().iterator();
                while (it.hasNext())
                {
                    String key = it.next();
                    // Each key first gets "", so a null or empty value, which skips the block
                    // below, still appears in the result as "".
                    model.put(key,"");
                    if(rootObject.get(key) != null && !StringUtils.getInstance().isEmpty(rootObject.getString(key)))
                    {
                        com.alibaba.fastjson.JSONArray arry = null;
                        try
                        {
                            // Array values are tried first; for a value that is not an array, the
                            // exception is swallowed and arry stays null.
                            arry = rootObject.getJSONArray(key);
                        }catch (Exception e)
                        {
                        }

                        if(arry != null && !arry.isEmpty())
                        {
                            List<Model> modelList = new ArrayList<Model>();
                            List<String> strList = new ArrayList<String>();
                            for(int i = 0; i<arry.size(); i++){
                                Object object = arry.get(i);
                                // String elements are kept as text. Any other non-null element is
                                // parsed recursively from its text and kept only if the resulting
                                // Model has entries.
                                if(object != null) {
                                    if(object instanceof  String){
                                        strList.add(object.toString());
                                    }else {
                                        Model modelItem = this.parseData(object.toString());
                                        if (modelItem != null && !modelItem.isEmpty()) {
                                            modelList.add(modelItem);
                                        }
                                    }
                                }
                            }

                            if(!modelList.isEmpty()){
                                model.put(key,modelList);
                            }
                            // If an array holds both strings and objects, this second put replaces
                            // the Model list, so only the strings remain. If neither list gets an
                            // item, the "" placeholder stays.
                            if(!strList.isEmpty()){
                                model.put(key,strList);
                            }

                            // A non-empty array is fully handled here, so the object and array
                            // re-parse below is skipped for this key.
                            continue;
                        }
                        com.alibaba.fastjson.JSONObject js = null;
                        try
                        {
                            js = com.alibaba.fastjson.JSONObject.parseObject(rootObject.getString(key));
                        }catch (Exception e)
                        {
                        }


                        com.alibaba.fastjson.JSONArray jsArray = null;
                        try
                        {
                            jsArray = com.alibaba.fastjson.JSONArray.parseArray(rootObject.getString(key));
                        }catch (Exception e)
                        {
                        }

                        // Text that yields neither an object nor an array is stored as its string
                        // form.
                        if(jsArray == null && js == null) {
                            String value = rootObject.getString(key);
                            model.put(key, value);
                            continue;
                        }

                        if(js != null)
                        {
                            // A nested object recurses through parseData on its text and is stored
                            // only when the resulting Model has entries; otherwise the ""
                            // placeholder stays.
                            Model modelItem = this.parseData(rootObject.getString(key));
                            if(!modelItem.isEmpty()){
                                model.put(key,modelItem);
                            }
                        }

                        if(jsArray != null)
                        {
                            // An empty array also reaches here, because the earlier branch needs a
                            // non-empty array. The overload returns null for it, so that key maps
                            // to null, while other arrays store a List or the array's text.
                            Object modelList = this.parseModelArrayWithNoTag(jsArray);
                            model.put(key,modelList);
                        }


                    }
                }
            }

            if(rootArray != null)
            {
                // A top-level array replaces any Model built from the object branch and wraps the
                // converted array under the data key.
                model = new Model();
                Object modelList = this.parseModelArrayWithNoTag(rootArray);

                model.put("data",modelList);
            }

            return model;
        }

        return null;
    }
}
