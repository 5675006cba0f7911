/*
 * Parses a JSON reply envelope and binds its data section onto subclass fields by reflection.
 * parseResponse checks that the bytes look like a JSON object and turns the envelope code into a
 * prefixed string. Only on code 1 does it store data and call bindFields, which subclasses may
 * override. bindFields fills each @Named field from its key, choosing the org.json getter by field
 * type, and self() lets the chained setters return the subclass type.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseResult<T extends BaseResult> {
    protected boolean success;
    /**
     * Codes are strings. parseResponse writes 1_ plus the envelope code, 1_-1 for a body that is
     * not a JSON object, and 0_-1, the starting value, after an exception.
     */
    protected String code = "0_-1";
    protected String message;
    protected String data;
    protected byte[] bytes;
    protected ResultExtra extra;

    protected abstract T self();

    public boolean isSuccess() {
        return success;
    }

    public T succeed() {
        success = true;
        return self();
    }

    public T setSuccess(boolean s) {
        success = s;
        return self();
    }

    public T fail() {
        success = false;
        return self();
    }

    public String getCode() {
        return code;
    }

    public T setCode(String code) {
        this.code = code;
        return self();
    }

    public String getMessage() {
        return message;
    }

    public T setMessage(String message) {
        this.message = message;
        return self();
    }

    public T setError(Exception e) {
        message = e == null ? "Exception" : e.toString();
        return self();
    }

    public String getData() {
        return data;
    }

    public T setData(String data) {
        this.data = data;
        return self();
    }

    public byte[] getBytes() {
        return bytes;
    }

    public T setExtra(ResultExtra resultExtra) {
        extra = resultExtra;
        return self();
    }

    public ResultExtra getExtra() {
        // Never returns null. With no extra set, each call returns a fresh ResultExtra, so changes
        // made to it are not kept.
        return extra == null ? new ResultExtra() : extra;
    }

    @Override
    public String toString() {
        return "{" +
                "seccuss=" + success +
                ", code=" + code +
                ", errorMsg='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Only fields declared on the concrete subclass are seen, not inherited ones, so an annotated
     * field on an intermediate class is skipped.
     */
    protected List<Field> collectAnnotatedFields() {
        List<Field> fields = new ArrayList<>();
        final Field[] declaredFields = getClass().getDeclaredFields();
        if (declaredFields != null) {
            for (Field f : declaredFields) {
                f.setAccessible(true);
                final Named named = f.getAnnotation(Named.class);
                if (named != null) {
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * Example: {"code":1,"msg":"ok","data":{"id":"7"}} gives code 1_1, success, data {"id":"7"}
     * and a bind. {"code":3,"msg":"x"} gives 1_3 and a failure with message x. A missing code
     * reads as 0 and fails as 1_0.
     */
    public void parseResponse(byte[] bytes) {
        this.bytes = bytes;
        JSONObject jsonObject;
        // Decoded with the platform default charset and trimmed, so a reply with surrounding
        // whitespace still passes the brace check.
        String json = new String(bytes).trim();

        if (!(json.startsWith("{") && json.endsWith("}"))) {
            fail().setCode("1_-1").setMessage("非法json数据");
            return;
        }

        try {
            jsonObject = new JSONObject(json);
            int code = jsonObject.optInt("code");
            // The message is read before the code check so that failed replies still carry the
            // server's msg.
            message = jsonObject.optString("msg");
            setCode("1_" + code);

            if (code != 1) {
                fail();
                return;
            }

            succeed();
            this.data = jsonObject.optString("data");
            bindFields();

        } catch (Exception e) {
            e.printStackTrace();
            setCode("0_-1").fail().setError(e);
        }
    }

    protected void bindFields() {

        try {

            List<Field> annotatedFields = collectAnnotatedFields();
            if (annotatedFields.size() == 0) {
                return;
            }
            // An empty or missing data section leaves every field at its initial value, and
            // success stays true.
            if (this.data == null || this.data.trim().isEmpty()) {
                return;
            }
            JSONObject jsonObject = new JSONObject(this.data);

            for (Field field : annotatedFields) {
                field.setAccessible(true);
                Named annotation = field.getAnnotation(Named.class);
                String tag = annotation.value();
                if (tag == null || tag.trim().isEmpty()) {
                    tag = field.getName();
                }
                Class<?> type;
                try {
                    type = field.getType();
                } catch (Exception e) {
                    e.printStackTrace();
                    type = Object.class;
                }
                // Each field is set on its own, and an error here is only printed. One bad value
                // leaves that field unchanged and binding moves on to the next.
                try {
                    if (type.equals(Long.class) || type.equals(long.class)) {
                        field.setLong(this, jsonObject.optLong(tag));
                    } else if (type.equals(Integer.class) || type.equals(int.class)) {
                        field.setInt(this, jsonObject.optInt(tag));
                    } else if (type.equals(Double.class) || type.equals(double.class)) {
                        // optDouble yields NaN for a missing key, so double and float fields
                        // become NaN rather than 0.
                        field.setDouble(this, jsonObject.optDouble(tag));
                    } else if (type.equals(Float.class) || type.equals(float.class)) {
                        field.setFloat(this, (float) jsonObject.optDouble(tag));
                    } else if (type.equals(Short.class) || type.equals(short.class)) {
                        field.setShort(this, (short) jsonObject.optInt(tag));
                    } else if (type.equals(Boolean.class) || type.equals(boolean.class)) {
                        field.setBoolean(this, jsonObject.optBoolean(tag));
                    } else if (type.equals(Byte.class) || type.equals(byte.class)) {
                        field.setByte(this, (byte) jsonObject.optInt(tag));
                    } else if (type.equals(char.class)) {
                        String temp = jsonObject.optString(tag);
                        field.setChar(this, (temp == null || temp.length() == 0) ? ' ' : temp.charAt(0));
                    } else if (type.equals(String.class)) {
                        field.set(this, jsonObject.optString(tag));
                    } else {
                        field.set(this, jsonObject.opt(tag));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when data is not a JSON object, for example an array. The result becomes a
            // failure with code 0_-1 and the exception text as its message.
            setCode("0_-1").fail().setError(e);
        }
    }
}
