/*
 * Backs a ViewPager with a fixed list of fragments, returning each one by position and using its
 * getName as the page title.
 */
package com.evvevel.platform.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvevel.platform.ui.base.BaseFragment;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<? extends BaseFragment> list;

	public ViewPagerAdapter(FragmentManager fm, ArrayList<? extends BaseFragment> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public BaseFragment getItem(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		// A null list yields no pages, and the pager asks getItem and getPageTitle only for
		// positions below this count.
		if (list == null || list.size() == 0) {
			return 0;
		} else {
			return list.size();
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position).getName();
	}
}
