// Stand-in for the support library's Fragment (v4.app), built on android.app.Fragment; holds the real and the shrunk member names.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    public boolean M() {
        return isAdded();
    }

    public FragmentManager k() {
        return new t(getChildFragmentManager());
    }

    public void i(boolean retain) {
        setRetainInstance(retain);
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public Bundle j() {
        return getArguments();
    }

    public FragmentActivity e() {
        return (FragmentActivity) getActivity();
    }

    public Context l() {
        return getContext();
    }

    public Resources x() {
        return getResources();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public LayoutInflater r() {
        return getLayoutInflater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c(savedInstanceState);
    }

    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        j(isVisibleToUser);
    }

    public void j(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        S();
    }

    public void S() {
        super.onPause();
    }

    @Override
    public void onResume() {
        T();
    }

    public void T() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        Q();
    }

    public void Q() {
        super.onDestroyView();
    }
}
