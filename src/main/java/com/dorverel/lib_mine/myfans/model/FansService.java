package com.dorverel.lib_mine.myfans.model;

import com.dorverel.app.lib_network.OnLoadListener;
import com.dorverel.app.lib_network.RequestHelper;
import com.dorverel.lib_mine.myfans.bean.MyFansBean;
import com.dorverel.lib_mine.myfans.bean.MyFansDataAnalysisBean;
import com.dorverel.lib_mine.myfans.bean.MyFansListBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The fans requests, one method per endpoint. */
public class FansService {
    private static final FansService INSTANCE = new FansService();

    public static FansService getInstance() {
        return INSTANCE;
    }

    public void getMyFansInfo(OnLoadListener<MyFansBean> listener) {
        RequestHelper.get("fans/info", Collections.emptyMap(), MyFansBean.class, listener);
    }

    public void setWechat(String wechat, OnLoadListener<MyFansBean> listener) {
        RequestHelper.post("fans/wechat", Collections.singletonMap("wechat", wechat), MyFansBean.class, listener);
    }

    /** Counts of the fans of each type who joined within the days of analysis tab index. */
    public void getMyFansCount(int index, OnLoadListener<MyFansDataAnalysisBean> listener) {
        RequestHelper.get("fans/count", Collections.singletonMap("index", String.valueOf(index)), MyFansDataAnalysisBean.class, listener);
    }

    /** One page of the fans of a type (0 all, 1 exclusive, 2 ordinary, 3 potential). */
    public void getFansList(int type, int page, OnLoadListener<MyFansListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        RequestHelper.get("fans/list", params, MyFansListBean.class, listener);
    }

    /** One page of the fans whose nickname or phone contains the keyword. */
    public void searchFans(String keyword, int page, OnLoadListener<MyFansListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        RequestHelper.get("fans/search", params, MyFansListBean.class, listener);
    }
}
