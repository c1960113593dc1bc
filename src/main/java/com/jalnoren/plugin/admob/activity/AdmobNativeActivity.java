/*
 * Shows a full-screen native ad page on top of BBShadeActivity. initData copies appkey, name, url
 * and imgpath from the launching intent. initContentView then builds a RelativeLayout that holds a
 * BBNativeAdFrameView and calls showNativeAd, which reads those fields, so they must be set before
 * the view is built. If PluginAdmob reports a loaded Admob native view, that view fills the frame;
 * otherwise a bottom ad is shown whose button launches an installed app or opens a link through
 * the webview plugin. Analytics events are sent when an ad is shown and when it is clicked, and
 * closing the ad finishes the activity with a fade.
 */
package com.jalnoren.plugin.admob.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalnoren.app.App;
import com.jalnoren.interfaces.INativeAd;
import com.jalnoren.managers.BBPluginManager;
import com.jalnoren.managers.GoogleAdManager;
import com.jalnoren.plugin.admob.PluginAdmob;
import com.jalnoren.pluginbase.R;
import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.umeng.BBUmengAnalytics;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.ReflectUtil;
import com.jalnoren.widgets.BBNativeAdFrameView;
import com.jalnoren.widgets.BBShadeActivity;

/**
 * admob原生广告Activity
 */
public class AdmobNativeActivity  extends BBShadeActivity implements INativeAd{
	private RelativeLayout rootView;
	private String mAppkey;
	private String mName;
	private String mUrl;
	private String mImgpath;
	
	/**
	 * 初始化数据
	 */
	@Override
	protected void initData() {
		super.initData();
		mAppkey = getIntent().getStringExtra("appkey");
		mName = getIntent().getStringExtra("name");
		mUrl = getIntent().getStringExtra("url");
		mImgpath = getIntent().getStringExtra("imgpath");
	}

	@Override
	protected View initContentView() {
		rootView = new RelativeLayout(this);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);

		final BBNativeAdFrameView nativeAdView = new BBNativeAdFrameView(this);
		nativeAdView.setAdType(1);
		nativeAdView.setOnAdListener(this);
		try{
			// Adding the frame is posted with runOnUiThread, and any exception is only logged
			// between separator lines. When this runs off the UI thread, rootView can be returned
			// before it holds the frame.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					rootView.addView(nativeAdView,params);
				}
			});
		}catch(Exception e){
			LogUtil.e("------------------------------");
			e.printStackTrace();
			LogUtil.e("------------------------------");
		}

		// The frame is filled right after the add is posted, so its children and button are set up
		// whether or not it is attached yet.
		showNativeAd(nativeAdView);

		BBUmengAnalytics.get().sendEvent("3a44e4fa87e9420188a09e739b04c80e",App.get().channel);

		return rootView;
	}

	private void showNativeAd(final BBNativeAdFrameView nativeAdView) {
		//如果是Admob
		if(PluginAdmob.isNativeAdImageLoadSuccess&&PluginAdmob.mNativeView!=null){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						nativeAdView.getBottomAd().setBackgroundColor(Color.WHITE);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule(RelativeLayout.CENTER_IN_PARENT);
						nativeAdView.getContentContainer().addView(PluginAdmob.mNativeView, params);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// The click listener is set outside the posted runnable, on the calling thread.
			Button button = nativeAdView.getContentButton();
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					BBUmengAnalytics.get().sendEvent("5f707ee3151842ce8ee9e88de31d1bff","admob");
					GoogleAdManager.get().clickAdVideo();
				}
			});
			//加载出来admob之后，发出一个事件，标记一下
			BBUmengAnalytics.get().sendEvent("cde88fa0333d4b769d83c981e7014eab","admob");
		}
		else{
			// An appkey such as "com.x.y" selects the custom bottom ad, built from the intent's
			// name, url and image. A null appkey, or one not starting with "com", falls back to
			// fixed defaults.
			if(mAppkey!=null && mAppkey.startsWith("com")){
				showCustomJalnorenBottomAd(nativeAdView);
			}else{
				showJalnorenBottomAd(nativeAdView);
			}
		}
	}

	/**
	 * 展示自定义宝宝巴士精品推荐
	 */
	private void showCustomJalnorenBottomAd(final BBNativeAdFrameView nativeAdView) {
		// The image is addressed without its "assets/" prefix, so "assets/ad/a.png" becomes
		// "ad/a.png". Without an imgpath the default image stays.
		if(mImgpath!=null){
			String path = mImgpath.replace("assets/", "");
			nativeAdView.setBottomAd(path);
		}
		Button button = nativeAdView.getContentButton();
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BBUmengAnalytics.get().sendEvent("b1e01ab550c4010eee6ee874dabb068c",mAppkey);
				bottomAdClick(mAppkey,mName,mUrl);
			}
		});
		//激活admob底部广告，发送事件
		BBUmengAnalytics.get().sendEvent("20ed3574f1e404a3cd8a6b792eebe15f",mAppkey);
	}

	/**
	 * 展示宝宝巴士精品推荐
	 */
	private void showJalnorenBottomAd(final BBNativeAdFrameView nativeAdView) {
		Button button = nativeAdView.getContentButton();
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				// The click target depends on the host's own package name: one fixed package gets
				// the first fallback app, and every other host gets the second. The display event
				// below uses the same choice.
				if("com.ralbetec.jalnoren.care".equals(App.get().getPackageName())){
					BBUmengAnalytics.get().sendEvent("b1e01ab550c4010eee6ee874dabb068c","com.ralbetec.jalnoren.amusement");
					bottomAdClick("com.ralbetec.jalnoren.amusement","宝宝游乐园","http://openbox.mobilem.360.cn/index/d/sid/3498558");
				}else{
					BBUmengAnalytics.get().sendEvent("b1e01ab550c4010eee6ee874dabb068c","com.ralbetec.jalnoren.recommendInter");
					bottomAdClick("com.ralbetec.jalnoren.recommendInter","宝宝巴士大全","http://openbox.mobilem.360.cn/index/d/sid/3028526");
				}
			}
		});
		//激活admob底部广告，发送事件
		String key = "com.ralbetec.jalnoren.recommendInter";
		if("com.ralbetec.jalnoren.care".equals(App.get().getPackageName())){
			key = "com.ralbetec.jalnoren.amusement";
		}
		BBUmengAnalytics.get().sendEvent("20ed3574f1e404a3cd8a6b792eebe15f",key);
	}

	/**
	 * If the package is installed, the app is launched. Otherwise the webview plugin is looked up
	 * by class name in the plugin map, and its openLink is called by reflection with the url,
	 * package, name, a source tag and 1. If that plugin is not registered, the click does nothing;
	 * reflection failures are only logged.
	 */
	private void bottomAdClick(String packagename,String name,String url){
		if(ApkUtil.isAppInstalled(packagename)){
			ApkUtil.launchApp(packagename, false);
		}else{
			try {
				BBPlugin plugin = BBPluginManager.get().plugins.get("com.jalnoren.plugin.webview.PluginWebView");
				if(plugin!=null){
					try {
						ReflectUtil.invokeMethod(plugin, "openLink", new Object[] { url,packagename,name,"900_native_ad", 1 });
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.e("[PluginWebView]openLink() reflect fail!");
					}
				}
			} catch (Exception e2) {
				LogUtil.e("[PluginWebView] instance class fail!");
				e2.printStackTrace();
			}
		}
	}


	@Override
	public void onCloseAd() {
		finish();
	}

	@Override 
	public void finish() {
		super.finish();
		// This is called after super.finish so that the exit uses the fade animations instead of
		// the default transition.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
