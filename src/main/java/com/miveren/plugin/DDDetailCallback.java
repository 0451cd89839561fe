/*
 * Turns a detail response into episode groups on a CommonVideoVo. The body is parsed with Gson
 * into DeTa. The play sources of the first episode define the groups, and each episode adds one
 * VideoVo to each group by position. The filled item is passed to the listener once; an
 * unsuccessful or empty response reports nothing.
 */
package com.miveren.plugin;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.miveren.plugin.info.DeTa;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.text.StringTable;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DDDetailCallback extends AbsCallback<DeTa> {
   final CommonVideoVo commonVideoVo;
   final IResEngine.IResponseListener responseListener;

   DDDetailCallback(CommonVideoVo commonVideoVo, IResEngine.IResponseListener iResponseListener) {
      this.commonVideoVo = commonVideoVo;
      this.responseListener = iResponseListener;
   }

   @Override
   @NotNull
   public DeTa convertResponse(@NotNull Response response) throws Throwable {
      ResponseBody body = response.body();
      // string() consumes the body, so it can be read only once.
      String json = body.string();
      return new Gson().fromJson(json, DeTa.class);
   }

   @Override
   public void onSuccess(@Nullable com.lzy.okgo.model.Response<DeTa> response) {
      List<DeTa.DataBean.EpisodesBean> episodes = null;
      if (response != null && response.isSuccessful() && response.body() != null) {
         DeTa body = response.body();
         DeTa.DataBean data = body == null ? null : body.getData();
         if (data != null) {
            episodes = data.getEpisodes();
         }
         ArrayList<String> groupFlags = new ArrayList<>();
         if (episodes != null && episodes.size() > 0) {
            // The group count comes from the first episode alone: if it has 3 play sources,
            // groupVideos gets 3 empty lists and groupFlags gets 3 labels.
            List<DeTa.DataBean.EpisodesBean.PlayurlsBean> playurls = episodes.get(0).getPlayurls();
            ArrayList groupVideos = new ArrayList();
            // one group per play source of the first episode
            for (DeTa.DataBean.EpisodesBean.PlayurlsBean playurlsBean : playurls) {
               // One particular source name is shown under a replacement label; every other source
               // keeps its own name as the flag.
               if (Objects.equals(playurlsBean.getPlayfrom(), StringTable.lookup(-200453967311660L))) {
                  groupFlags.add(StringTable.lookup(-200423902540588L));
               } else {
                  groupFlags.add(playurlsBean.getPlayfrom());
               }
               groupVideos.add(new ArrayList());
            }
            try {
               int episodeCount = episodes.size();
               for (int i = 0; i < episodeCount; i++) {
                  List<DeTa.DataBean.EpisodesBean.PlayurlsBean> episodePlayurls = episodes.get(i).getPlayurls();
                  int playurlCount = episodePlayurls.size();
                  for (int j = 0; j < playurlCount; j++) {
                     // Positions past the group count are dropped: an episode with 4 sources
                     // against 3 groups adds only its first 3. An episode with fewer sources
                     // leaves the later groups shorter.
                     if (groupVideos.size() > j) {
                        ArrayList group = (ArrayList) groupVideos.get(j);
                        VideoVo videoVo = new VideoVo();
                        videoVo.setPlayUrl(episodePlayurls.get(j).getPlayurl());
                        videoVo.setTag(StringTable.lookup(-200488327050028L));
                        videoVo.setTitle(episodePlayurls.get(j).getTitle());
                        // Parse type 1 is used for one particular source and 4 for all others.
                        if (Objects.equals(episodePlayurls.get(j).getPlayfrom(), StringTable.lookup(-200466852213548L))) {
                           videoVo.setParseType(1);
                        } else {
                           videoVo.setParseType(4);
                        }
                        group.add(videoVo);
                     }
                  }
               }
               // The item is updated only after every group is built; an exception midway leaves
               // it unchanged and the listener uncalled.
               this.commonVideoVo.setGroupVideos(groupVideos);
               this.commonVideoVo.setGroupFlag(groupFlags);
               this.responseListener.onResponse(this.commonVideoVo);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }
}
