/*
 * Plugs Gson into Retrofit as a converter factory: for each requested type it asks the held Gson
 * for a TypeAdapter and wraps it in a response-body or request-body converter. Instances come only
 * from the static create methods, and the no-argument one uses a default Gson. The four-argument
 * request hook delegates to the three-argument one, so method annotations never affect conversion.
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
 * A {@linkplain Converter.Factory converter} which uses GSon
 *
 */
public final class GSonConverterFactory extends Converter.Factory {
    public static GSonConverterFactory create() {
        return create(new Gson());
    }

    public static GSonConverterFactory create(Gson gson) {
        return new GSonConverterFactory(gson);
    }

    private final Gson gson;

    private GSonConverterFactory(Gson gson) {
        // Fails fast at construction, so a null Gson never reaches the adapter lookups later.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GSonResponseBodyConverter<>(adapter);
    }

    /**
     * Carries no override marker; it is reached through the four-argument method below, which
     * forwards only the parameter annotations.
     */
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] annotations,
                                                 Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GSonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations,
                                                 Retrofit retrofit) {
        return requestBodyConverter(type, parameterAnnotations, retrofit);
    }

}
