/*
 * Parses a search response body with Gson into SSD. Each result is reported to the listener as its
 * own CommonVideoVo carrying a fixed origin tag. A missing or empty list reports nothing.
 */
package com.miveren.plugin;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.miveren.plugin.info.SSD;

import java.io.IOException;
import java.util.List;

import app.text.StringTable;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DDSearchCallback extends AbsCallback<SSD> {
   final IResEngine.IResponseListener responseListener;

   DDSearchCallback(IResEngine.IResponseListener iResponseListener) {
      this.responseListener = iResponseListener;
   }

   @Override
   @NotNull
   public SSD convertResponse(@NotNull Response response) throws IOException {
      ResponseBody body = response.body();
      // With a null body, Gson receives a null string and returns null instead of throwing, which
      // onSuccess treats as no results.
      String json = null;
      if (body != null) {
         json = body.string();
      }
      return new Gson().fromJson(json, SSD.class);
   }

   @Override
   public void onSuccess(@Nullable com.lzy.okgo.model.Response<SSD> response) {
      List<SSD.DataBean> list = null;
      if (response != null) {
         SSD body = response.body();
         if (body != null) {
            list = body.getData();
         }
      }
      if (list == null || list.size() <= 0) {
         return;
      }
      for (SSD.DataBean dataBean : list) {
         CommonVideoVo commonVideoVo = new CommonVideoVo();
         commonVideoVo.setMovPoster(dataBean.getVideoCover());
         commonVideoVo.setMovName(dataBean.getVideoName());
         commonVideoVo.setMovDesc(dataBean.getBriefContext());
         commonVideoVo.setMovActor(dataBean.getStarName());
         commonVideoVo.setOriginTag(StringTable.lookup(-200299348489004L));
         commonVideoVo.setMovTypeName(dataBean.getSubCategory());
         commonVideoVo.setMovRemark(dataBean.getMsg());
         // The id becomes a string by appending a looked-up suffix; doGetDetail later places
         // getMovId() in the request path.
         commonVideoVo.setMovId(dataBean.getId() + StringTable.lookup(-200277873652524L));
         // The listener is called once per result, not once for the whole list.
         this.responseListener.onResponse(commonVideoVo);
      }
   }
}
