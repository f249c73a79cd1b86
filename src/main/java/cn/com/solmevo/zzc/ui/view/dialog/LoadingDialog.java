/*
 * Shows a modal loading dialog whose animation view is colored from the textColorGold07 resource.
 * The animation is started at construction, before the dialog is ever shown.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NewtonCradleLoading;

public class LoadingDialog extends Dialog {
    private NewtonCradleLoading loadingView;
    private Context context;


    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_loading_dialog, null);
        loadingView = (NewtonCradleLoading) view.findViewById(R.id.loading_iv);
        // This reads the context field, so the constructor must assign it before calling initView.
        loadingView.setLoadingColor(ContextCompat.getColor(context, R.color.textColorGold07));
        loadingView.start();

        super.setContentView(view);
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
