/*
 * Shows the deposit rule text passed in the depositRule extra in a scrollable text view under a
 * left-aligned title, with a back icon that closes the screen. It has no presenter and no
 * injection, and when destroyed it posts a ProContentClosedEvent so other subscribers learn it has
 * closed.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.event.ProContentClosedEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class SRProContentActivity extends BaseActivity {


    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.content_tv)
    TextView contentTv;

    private String depositRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        this.setContentView(R.layout.sr_activity_pro);

        ButterKnife.bind(this);

        // A missing depositRule key yields null, which leaves the text view empty; a missing
        // extras Bundle fails here.
        depositRule = getIntent().getExtras().getString("depositRule");

        topBar.setTitle(R.string.deposit_pro_text);
        topBar.hideRight();
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        // Lets the text view scroll its own content, so a long rule stays readable without a
        // surrounding ScrollView.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentTv.setText(depositRule);

    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy on every destruction of this screen, whether through the
        // back icon or otherwise.
        EventBusManager.getInstance().post(new ProContentClosedEvent());
        super.onDestroy();
    }
}
