/*
 * Hosts one fragment whose class and arguments come from the launching intent's extras. onCreate
 * sets the layout and builds the fragment only on first creation; after recreation the fragment
 * manager restores it. onActivityResult forwards results to the hosted fragment, looking it up in
 * the content container when the field is unset.
 */
package cn.com.solmevo.rental.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import cn.com.solmevo.app.R;

/**
 * Holder Fragment 页面容器 Activity
 */

public class FragmentHolderActivity extends FragmentActivity {

    /**
     * Holds the Fragment subclass itself, passed as a Serializable Class object.
     */
    public static final String EXTRA_FRAGMENT_TYPE = "fragment_type"; // Fragment 类型
    public static final String EXTRA_FRAGMENT_DATA = "fragment_data"; // Fragment 页面 Data bundle

    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_holder);
        // Skipped on restore because the fragment manager re-adds the previous fragment itself;
        // adding it again would put two fragments in the container.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After recreation initFragment did not run, so the field is filled by looking up the
        // fragment in the container.
        if (fragment == null) {
            fragment = getSupportFragmentManager().findFragmentById(R.id.content_fl);
        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    private void initFragment() {
        final Intent intent = getIntent();
        @SuppressWarnings("unchecked")
        Class<? extends Fragment> fragmentClass = (Class<? extends Fragment>) intent.getSerializableExtra(EXTRA_FRAGMENT_TYPE);
        Bundle fragmentData = intent.getBundleExtra(EXTRA_FRAGMENT_DATA);

        // newInstance needs a public no-argument constructor. On failure the error is printed and
        // fragment stays null, so the arguments and the transaction below are skipped.
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fragment != null && fragmentData != null)
            fragment.setArguments(fragmentData);

        if (fragment == null) return;

        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_fl, fragment)
                .commit();
    }

}
