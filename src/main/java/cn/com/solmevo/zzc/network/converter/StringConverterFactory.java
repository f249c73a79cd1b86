/*
 * Plugs into Retrofit as a converter factory that gives every response body the same converter
 * whatever return type is declared, while request bodies are serialised to JSON with one shared
 * Gson instance. Retrofit asks the factory for converters per service method; the response side
 * ignores type and annotations, and the request side picks the Gson adapter for the declared
 * parameter type.
 */
package cn.com.solmevo.zzc.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which reads the answer as a string ({@link StringResponseConverter})
 * and writes the request form with GSon
 */
public final class StringConverterFactory extends Converter.Factory {
    public static StringConverterFactory create() {
        return new StringConverterFactory(new Gson());
    }

    private final Gson gson;

    /**
     * Private, so instances come only from create(), each with its own new Gson.
     */
    private StringConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations, Retrofit retrofit) {
        // A new converter is made for each request, and the declared type is never consulted.
        return new StringResponseConverter();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations,
                                                 Retrofit retrofit) {
        // TypeToken.get keeps generic parameters, so a List<Foo> body gets an adapter that writes
        // Foo elements rather than a raw list.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GSonRequestBodyConverter<>(gson, adapter);
    }
}
