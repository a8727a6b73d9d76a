/*
 * Base fragment that keeps a display name in its argument Bundle under "name", falling back to the
 * class's simple name. It also keeps the host activity captured at attach time. initName builds
 * that Bundle for callers creating a fragment, and refreshData is an empty hook that subclasses
 * override.
 */
package com.evvevel.platform.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment{

    private Activity mParentActivity;



    protected static Bundle initName(String name){
        Bundle b = new Bundle();
        b.putString("name",name);
        return b;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mParentActivity = getActivity();
    }

    protected AppActivity getBaseActivity(){
        // Returns null when the host is not an AppActivity, or before the fragment is attached.
        return (getActivity() instanceof AppActivity)?(AppActivity)getActivity() : null ;
    }
    protected Activity getParentActivity(){
        return mParentActivity;
    }

    /**
     * 刷新
     */
    public void refreshData(){

    }

    /**
     * 获取Fragment名称
     */
    public String getName(){
        if(getArguments() != null){
            String name = getArguments().getString("name");
            if(!TextUtils.isEmpty(name)){
                return name;
            }
        }

        return this.getClass().getSimpleName();
    }
    /**
     * 设置Fragment名称
     */
    public void setName(String name){
        // An existing Bundle is changed in place. Otherwise a new one is attached with
        // setArguments, which the support library refuses once the fragment is active.
        if(getArguments() != null){
            getArguments().putString("name", name);
        }else{
            Bundle b = new Bundle();
            b.putString("name", name);
            setArguments(b);
        }
    }
}
