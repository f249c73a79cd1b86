/*
 * Parses a response body into T with a Gson TypeAdapter, reading the body's character stream.
 */
package cn.com.solmevo.zzc.network.converter;

import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.Reader;

import retrofit2.Converter;

final class GSonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final TypeAdapter<T> adapter;

	GSonResponseBodyConverter(TypeAdapter<T> adapter) {
		this.adapter = adapter;
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		Reader reader = value.charStream();
		try {
			return adapter.fromJson(reader);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
}
