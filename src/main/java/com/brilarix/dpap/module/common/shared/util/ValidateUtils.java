/*
 * Checks a bean's fields against their Validate annotations by reflection and reports the first
 * failure. checkBeanField walks the fields, and getValidateResult tests each one, returning null
 * to continue or the shared result marked false with a message. List fields are read through their
 * getter, and each element is checked recursively.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.springframework.util.Assert;

/**
 * @ClassName: ValidateUtils
 * @Description: 公共校验类
 */
public class ValidateUtils {
    
    /**
     * 校验对象非空字段
     * 
     */
    public static ValidateResult checkBeanField(Object obj) {
        // Spring's Assert throws IllegalArgumentException for a null bean.
        Assert.notNull(obj);
        
        ValidateResult result = new ValidateResult();
        try{
            // Only fields declared on the concrete class are checked; inherited fields are not.
            for (Field f : obj.getClass().getDeclaredFields()) {
                ValidateResult r = getValidateResult(obj, result, f);
                if(null != r){
                    return r;
                }
            }
        }catch(Exception e){
            // After an exception the stack trace is printed, and the loop stops. The result is
            // marked invalid.
            e.printStackTrace();
            result.setFlag(false);
            return result;
        }
        
        result.setFlag(true);
        return result;
    }

    private static ValidateResult getValidateResult(Object obj,
            ValidateResult result, Field f) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        // setAccessible lets f.get read private and protected fields.
        f.setAccessible(true); 
        // f.getType()为list型
        if(f.getType().isAssignableFrom(List.class)){
            // This branch is taken when the field's declared type is List or a supertype of it.
            // The getter must be public and named get plus the capitalized field name, or
            // NoSuchMethodException marks the whole check invalid.
            Method m = obj.getClass().getMethod("get" + getMethodName(f.getName()));
            List list = (List) m.invoke(obj);
            
            // A non-empty list is judged only by its elements, and its own annotation is not
            // consulted. A null or empty list fails only under the not-null rule.
            if(null != list && list.size() > 0){
                for(int i = 0; i < list.size(); i++){
                    ValidateResult r = ValidateUtils.checkBeanField(list.get(i));
                    if(!r.isFlag()){
                        return r;
                    }
                }
            }else{
                // 获取字段注解
                Validate v = f.getAnnotation(Validate.class);
                if(null != v && ESBConstants.NOT_NULL.equals(v.rule())){
                    result.setFlag(false);
                    result.setMsg(v.name() + "不能为空!");
                    return result;
                }
            }
        }else{
            // 获取字段注解
            Validate a = f.getAnnotation(Validate.class);
            // Only the Validate annotation is read. An empty string counts as missing.
            if(null != a && ESBConstants.NOT_NULL.equals(a.rule())
                    && (null == f.get(obj) || "".equals(f.get(obj)))){
                result.setFlag(false);
                result.setMsg(a.name() + "不能为空!");
                return result;
            }
        }
        // Returning null tells checkBeanField that this field passed and the loop moves on.
        return null;
    }
    
    /**
     * The first byte is shifted from lowercase to uppercase, so "items" becomes "Items" and the
     * getter looked up is getItems.
     */
    private static String getMethodName(String fildeName){  
        byte[] items = fildeName.getBytes();  
        items[0] = (byte) ((char) items[0] - 'a' + 'A');  
        return new String(items);  
    }
}
