/*
 * Wraps Gson's own String adapter so string values are written with null serialization switched on
 * for the duration of each write, while reads pass straight through. FACTORY is what gets
 * registered with a Gson builder, and it swaps in this wrapper for String types only.
 */
package com.alveno.business.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class StringTypeAdapter extends TypeAdapter<String> {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() != String.class) {
                return null;
            }
            // getDelegateAdapter skips this factory, so the wrapper receives the adapter that
            // would otherwise be chosen instead of recursing into itself.
            TypeAdapter<String> stringTypeAdapter = new StringTypeAdapter((TypeAdapter) gson.getDelegateAdapter(this, type));
            return (TypeAdapter<T>) stringTypeAdapter;
        }
    };

    private final TypeAdapter<String> delegate;

    StringTypeAdapter(TypeAdapter<String> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        boolean oldValue = out.getSerializeNulls();
        out.setSerializeNulls(true);
        try {
            delegate.write(out, value);
        } finally {
            out.setSerializeNulls(oldValue);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        return  delegate.read(in);
    }
}
