/*
 * Talks to one fixed HTTP API through OkGo. doSearch sends the keyword as a query parameter, and
 * DDSearchCallback turns the results into items. doGetDetail builds a URL stamped with the current
 * time, signs it with signUrl and sends the signature and timestamp as headers; DDDetailCallback
 * then fills in the episodes. canParse accepts only a single origin tag. Both requests are
 * asynchronous, so results reach the caller only through the listener held by the callback.
 */
package com.miveren.plugin;

import android.app.Activity;
import android.text.TextUtils;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveren.plugin.util.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.text.StringTable;

import app.util.text.StringUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DDEngine extends BaseEngine {
   @NotNull
   private static final String TAG = StringTable.lookup(-198680145818412L);
   @NotNull
   public static final Companion Companion = new Companion();
   @NotNull
   private final String baseUrl = StringTable.lookup(-200273578685228L);

   /**
    * Appends the URL-encoded value of every parameter in HashMap iteration order (not sorted). It
    * then appends the value stored under one particular key and a fixed suffix, and returns the
    * MD5 of the resulting string.
    */
   private final String gpop(String input, Map<String, String> params) {
      String key = params.get(StringTable.lookup(-198482577322796L));
      Iterator iterator = params.keySet().iterator();
      while (iterator.hasNext()) {
         input = input + URLEncoder.encode(params.get(iterator.next()));
      }
      String withKey = input + key;
      String suffix = StringTable.lookup(-198547001832236L);
      StringUtils utils = StringUtils.INSTANCE;
      String signed = withKey + suffix;
      return utils.stringToMD5(signed);
   }

   @Override
   public boolean canParse(@Nullable String originTag, int parseType) {
      // A null or empty tag is rejected before the comparison.
      if (TextUtils.isEmpty(originTag)) {
         return false;
      }
      return Objects.equals(StringTable.lookup(-198723095491372L), originTag);
   }

   @Override
   public void doGetDetail(@NotNull Activity activity, @NotNull CommonVideoVo commonVideoVo, @NotNull IResEngine.IResponseListener iResponseListener) {
      String path = StringTable.lookup(-200840514368300L);
      // Unix seconds; the same string is used in the signed URL, the request URL and a header.
      String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
      // signUrl parses this string, so it must form a URL whose query holds name/value pairs.
      String sign = signUrl(Long.parseLong(timestamp), this.baseUrl + path + commonVideoVo.getMovId() + StringTable.lookup(-201510529266476L) + timestamp);
      // A null signature throws before any request is sent.
      if (sign == null) {
         throw new NullPointerException(StringTable.lookup(-201566363841324L));
      }
      HttpHeaders httpHeaders = new HttpHeaders();
      httpHeaders.put(StringTable.lookup(-201347320509228L), sign);
      httpHeaders.put(StringTable.lookup(-201334435607340L), timestamp);
      ((GetRequest) OkGo.get(this.baseUrl + path + commonVideoVo.getMovId() + StringTable.lookup(-201325845672748L) + timestamp).headers(httpHeaders)).execute(new DDDetailCallback(commonVideoVo, iResponseListener));
   }

   @Override
   public void doLoadMore(@Nullable String originTag, @Nullable String movId, int type, @Nullable IResEngine.IResponseListener iResponseListener) {
   }

   @Override
   public void doSearch(@NotNull String key, @NotNull IResEngine.IResponseListener iResponseListener) {
      String searchPath = StringTable.lookup(-201050967765804L);
      HttpParams httpParams = new HttpParams();
      httpParams.put(StringTable.lookup(-201201291621164L), key, new boolean[0]);
      ((GetRequest) OkGo.get(this.baseUrl + searchPath).params(httpParams)).execute(new DDSearchCallback(iResponseListener));
   }

   @Override
   @NotNull
   public String getEngineName() {
      return StringTable.lookup(-198701620654892L);
   }

   /**
    * Builds an MD5 signature from the URL path, the query values sorted by key and the timestamp.
    */
   @Nullable
   public final String signUrl(long timestamp, @Nullable String urlString) {
      ArrayList keys = new ArrayList();
      ArrayList values = new ArrayList();
      HashMap params = new HashMap();
      try {
         URL url = new URL(urlString);
         String path = url.getPath();
         String query = url.getQuery();
         // Splits the query into pairs and each pair into name and value. Each pair must contain
         // the inner separator, because parts[1] is read without a length check.
         String[] pairs = StringUtils2.split(query, new String[]{StringTable.lookup(-201476169528108L)}, false, 0, 6, null).toArray(new String[0]);
         for (String pair : pairs) {
            String[] parts = StringUtils2.split(pair, new String[]{StringTable.lookup(-201957205865260L)}, false, 0, 6, null).toArray(new String[0]);
            String name = parts[0];
            String value = parts[1];
            keys.add(name);
            values.add(value);
            // With duplicate names, params keeps the last value while keys holds the name twice,
            // so that value is appended twice below.
            params.put(name, value);
         }
         String[] sortedKeys = (String[]) keys.toArray(new String[0]);
         // The sort ignores case: keys b, A, c are ordered A, b, c, and their values are joined in
         // that order.
         Arrays.sort(sortedKeys, String.CASE_INSENSITIVE_ORDER);
         StringBuilder builder = new StringBuilder();
         builder.append(path);
         builder.append(StringTable.lookup(-198529821963052L));
         for (String sortedKey : sortedKeys) {
            builder.append((String) params.get(sortedKey));
         }
         // The input order is path, separator, sorted values, timestamp, suffix; changing any part
         // or its order changes the MD5.
         builder.append(timestamp);
         builder.append(StringTable.lookup(-198525526995756L));
         return StringUtils.INSTANCE.stringToMD5(builder.toString());
      } catch (MalformedURLException e) {
         e.printStackTrace();
         // A malformed URL yields a fixed looked-up string instead of a hash, so the null check in
         // doGetDetail does not fire.
         return StringTable.lookup(-198486872290092L);
      }
   }

   /**
    * Has no members; the only instance is the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
