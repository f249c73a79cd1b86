/*
 * Declares the app's tabs. Each one binds a position index, title and icon resources, the fragment
 * class to show, optional arguments and a visibility flag. Enum constants are single shared
 * instances, so the setters change a tab's settings for the whole process.
 */
package cn.com.solmevo.zzc.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.charge.ChargeMapFragment;
import cn.com.solmevo.zzc.ui.home.MainFragment;
import cn.com.solmevo.zzc.ui.person.PersonFragment;
import cn.com.solmevo.zzc.ui.salerent.LongRentFragment;
import cn.com.solmevo.zzc.ui.shortrent.ShortRentFragment;

public enum TabType {
	/**
	 * Declaration order differs from index. For example, MAP is declared third (ordinal 2) but has
	 * index 1, so placing tabs needs getIndex rather than ordinal. Only SERVER starts visible.
	 */
	SERVER(0,R.string.tab_sale_rental2_text, R.drawable.tab_sale_rental, LongRentFragment.class,null, true),
	SHORTRENT(3,R.string.tab_short_rent_text, R.drawable.tab_short_rent,ShortRentFragment.class,null, false),
	MAP(1,R.string.tab_charge_text, R.drawable.tab_charge, ChargeMapFragment.class,null, false),
	PERSONAL(4,R.string.tab_person_text, R.drawable.tab_person, PersonFragment.class,null, false),
	MAIN(2,R.string.tab_main_text, R.drawable.tab_main, MainFragment.class,null, false);

	private int index;
	private int titleRes;
	private int iconRes;
	private Class<?> fragmentClass;
	private Bundle arguments;
	private boolean visible;

	/**
	 * Every tab starts with null arguments.
	 */
	TabType(int index,int titleRes, int iconRes, Class<? extends Fragment> fragmentClass,Bundle arguments, boolean visible) {
		this.index = index;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
		this.fragmentClass = fragmentClass;
		this.arguments=arguments;
		this.visible = visible;
	}

	public Bundle getArguments() {
		return arguments;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setArguments(Bundle arguments) {
		this.arguments = arguments;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public void setTitleRes(int titleRes) {
		this.titleRes = titleRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public Class<?> getFragmentClass() {
		return fragmentClass;
	}

	/**
	 * Accepts any class, while the constructor only takes a Fragment subclass.
	 */
	public void setFragmentClass(Class<?> fragmentClass) {
		this.fragmentClass = fragmentClass;
	}

}
