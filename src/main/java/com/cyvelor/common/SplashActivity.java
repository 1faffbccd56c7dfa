/*
 * Shows a fullscreen splash layout without a title bar. On request, it opens a target activity
 * after a delay and then finishes itself. scheduleLaunch or scheduleLaunchAfter posts the launch
 * on the loading_parent view at most once per instance. launchCancelled, set in onDestroy, makes a
 * launch that fires after destruction do nothing.
 */
package com.cyvelor.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvelor.common.customdialog.R;

public class SplashActivity extends Activity {
    /**
     * Checked by both launch methods; once it is true, no target is started.
     */
    public boolean launchCancelled = false;
    /**
     * Reset in onCreate, so each new instance may schedule exactly one launch.
     */
    public boolean launchScheduled = false;  // 防止重复调度
    
    public void cancelPendingLaunch() {
        launchCancelled = true;
    }

    /**
     * Starts the target and finishes the splash, unless the launch was cancelled.
     */
    public final void launchActivity(Class activityClass) {
        if(!launchCancelled) {
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same effect as launchActivity; this is the one scheduleLaunchAfter posts.
     */
    public final void launchActivityDelayed(Class activityClass) {
        if(!launchCancelled) {
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 调度启动目标 Activity
     */
    public void scheduleLaunch(Class activityClass, boolean immediate) {
        // 防止重复调度
        if (launchScheduled) {
            return;
        }
        launchScheduled = true;

        // 延迟启动
        long delay = immediate ? 100 : 2000;
        // Example: immediate=true posts after 100 ms, false after 2000 ms. The layout must already
        // be set, since loading_parent is looked up from it.
        findViewById(R.id.loading_parent).postDelayed(() -> {
            launchActivity(activityClass);
        }, delay);
    }
    
    public void scheduleLaunchAfter(Class activityClass, boolean immediate, long delayMs) {
        // 防止重复调度
        if (launchScheduled) {
            return;
        }
        launchScheduled = true;

        // 延迟启动
        long delay = immediate ? 100 : delayMs;
        // immediate overrides delayMs: with immediate=true and delayMs=5000, the launch still
        // fires after 100 ms.
        findViewById(R.id.loading_parent).postDelayed(() -> {
            launchActivityDelayed(activityClass);
        }, delay);
    }

    // 应用品牌化配置
    public void applyBranding(int logoResId, int loadingTextColorResId, int progressTintColorResId) {
        // 配置 logo
        ImageView logoImage = findViewById(R.id.img_logo);
        logoImage.setImageResource(logoResId);

        // 配置进度条颜色
        ProgressBar progressBar = findViewById(R.id.circular_loader);
        // MULTIPLY tints the indeterminate spinner with the resolved color. All three arguments
        // are resource ids, and the views exist only after setContentView.
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(progressTintColorResId), PorterDuff.Mode.MULTIPLY);

        // 配置加载文字颜色
        TextView loadingText = findViewById(R.id.tv_loading);
        loadingText.setTextColor(getResources().getColor(loadingTextColorResId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 重置状态标志
        this.launchCancelled = false;
        this.launchScheduled = false;


        // The title feature is removed before setContentView below, because window features must
        // be requested before content is added.
        super.onCreate(savedInstanceState);

        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 全屏显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // 设置启动画面布局
        setContentView(R.layout.splash_activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the launch cancelled, so a callback still pending on loading_parent does nothing
        // when it fires.
        cancelPendingLaunch();
    }

}
