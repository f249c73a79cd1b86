/*
 * Reads the whole response body as text and wraps it in a StringResp.
 */
package cn.com.solmevo.zzc.network.converter;

import cn.com.solmevo.zzc.network.response.StringResp;

import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import retrofit2.Converter;

public class StringResponseConverter implements
        Converter<ResponseBody, StringResp> {

    @Override
    public StringResp convert(ResponseBody value) throws IOException {
        Reader reader = value.charStream();
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuilder sb = new StringBuilder();
        String s;
        // Every line, the last one included, is followed by \r\n, so a body "a\nb" becomes
        // "a\r\nb\r\n" and an empty body gives an empty string.
        while ((s = bufferedReader.readLine()) != null) {
            sb.append(s).append("\r\n");
        }
        String str = sb.toString();
        reader.close();
        bufferedReader.close();
        StringResp content = new StringResp();
        content.setContent(str);
        return content;
    }

}
