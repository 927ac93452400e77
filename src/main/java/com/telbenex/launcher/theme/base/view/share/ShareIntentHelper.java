package com.telbenex.launcher.theme.base.view.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 分享的helper类，主要封装了Intent启动和applyTarget方法。
 */
public class ShareIntentHelper {
    public static final String EXTRA_FILE_PATH = "FILE_PATH";
    public static final String EXTRA_TXT = "TXT";
    public static final String EXTRA_IMG_URL = "IMG_URL";
    public static final String EXTRA_SHOW_SHARE_TIP = "SHOW_SHARE_TIP";
    public static final String EXTRA_WEB_URL = "WEB_URL";
    public static final String EXTRA_THEME_ID = "THEME_ID";

    public static final String THEME_SCHEME_URL = "cmlauncher://theme";

    public Context context;
    /**
     * Clone of the constructor's intent, so applyTarget never changes the caller's object; a null
     * argument leaves this null, which makes isResolvable false.
     */
    public Intent intent = null;
    public Integer requestCode = null;
    public Integer resultCode;
    public String packageName = null;
    public String className = null;

    public ShareIntentHelper(Context context, Intent intent,String packageName,String className) {
        this.context = context;
        this.intent = intent != null ? (Intent) intent.clone() : null;
        this.packageName = packageName;
        this.className = className;
        // The target is applied only here, so later changes to packageName or className don't
        // reach intent.
        applyTarget();
    }
    public static Intent createShareIntent(String imgUrl, String filePath , String subject, String text,
                                      String webUrl){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        if(!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if(file != null && file.exists() && file.isFile()){
                sendIntent.setType("image/*");
                Uri uri = Uri.fromFile(file);
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }
        }
        if(TextUtils.isEmpty(sendIntent.getType())){
            sendIntent.setType("text/plain");
        }
        //extra
        sendIntent.putExtra(EXTRA_WEB_URL, webUrl);
        sendIntent.putExtra(EXTRA_IMG_URL, imgUrl);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        //flag
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return sendIntent;
    }

    /**
     * When both names are set, the intent gets a full component; packageName alone only narrows
     * matching to that package; a className without packageName applies nothing.
     */
    protected void applyTarget() {
            if (this.intent != null) {
                if (packageName != null && className != null) {
                    this.intent.setComponent(new ComponentName(packageName,className));
                } else if (packageName != null) {
                    this.intent.setPackage(packageName);
                }
            }
    }

    /**
     * Returns false when nothing resolves and fallbackLaunch declines, and also when anything
     * inside the try throws, since the catch swallows it.
     */
    public boolean launch(Context context) {
        boolean result = false;
        try{
            if(isResolvable()){
                context.startActivity(this.intent);
                result = true;
            }else{
                result = fallbackLaunch();
            }
        }catch(Exception e){

        }
        return result;
    }
    public boolean fallbackLaunch(){
        return false;
    }

    /**
     * After this, isResolvable dereferences the null context for any non-null intent, and launch
     * returns false through its catch.
     */
    protected void releaseContext(){
        this.context = null;
    }
    public boolean isResolvable() {
        return intent != null && context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
