/*
 * Asks the fir.im "latest app" API, using the stored app id and token, for the newest published
 * build and parses the JSON into UpdateCheckDTO. It compares the build's short version with the
 * installed version name. If they differ and an install URL exists, it shows a non-cancelable
 * dialog whose single button opens that URL with a VIEW intent. The isDialogShowing flag on this
 * instance keeps repeated checkUpdate calls from stacking dialogs.
 */
package com.dramefen.chickendinner.conpoment.appupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class QueryUpdate {
    private Context context;
    private String firId;
    private String firApiToken;

    public QueryUpdate(Context context, String firId, String firApiToken) {
        this.context = context;
        this.firId = firId;
        this.firApiToken = firApiToken;
    }

    /**
     * Set after a dialog is shown and cleared only when its download button is tapped, so while a
     * prompt is open later successful checks on this instance add no second dialog.
     */
    private boolean isDialogShowing;
    public void checkUpdate() {
        String url = "https://api.fir.im/apps/latest/" + firId + "?api_token=" + firApiToken;
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final UpdateCheckDTO result = new Gson().fromJson(response.body(), UpdateCheckDTO.class);
                        String currentVersion = AppUtils.getAppVersionName();
                        // Plain string equality, not ordering: any difference, such as "1.2"
                        // installed against "1.3" or "1.1" on the server, leads to the prompt.
                        if (currentVersion.equals(result.getVersionShort())) {
                            return;
                        } else if (!TextUtils.isEmpty(result.getInstall_url())) {
                            PackageManager pm = context.getApplicationContext()//得到包管理器
                                    .getPackageManager();
                            try {
                                if (!isDialogShowing) {
                                    AlertDialog dialog = new AlertDialog.Builder(context)
                                            .setTitle("更新提示")
                                            .setIcon(pm.getApplicationIcon(context.getPackageName()))
                                            .setMessage("已有新版本提供下载，请更新后使用！")
                                            .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    Uri url = Uri.parse(result.getInstall_url());
                                                    intent.setData(url);
                                                    context.startActivity(intent);
                                                    isDialogShowing = false;
                                                }
                                            }).setCancelable(false)
                                            .create();
                                    dialog.show();
                                    // getButton and findViewById return the dialog's views only
                                    // after show() has built them, so this recoloring must follow
                                    // show().
                                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#333333"));
                                    ((TextView)dialog.findViewById(android.R.id.message)).setTextColor(Color.parseColor("#333333"));
                                    isDialogShowing = true;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }


                });
    }


}
