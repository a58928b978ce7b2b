/*
 * Handles a tap on a language list row by asking the owning LanguageActivity to switch to the
 * locale built from "Es", whatever row was tapped.
 */
package com.velvotia.news;

import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;

class LanguageItemClickListener implements AdapterView.OnItemClickListener
{
    final LanguageActivity activity;

    LanguageItemClickListener(LanguageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapter, final View view, final int position,
                            final long id)
    {
        activity.changeLocale(new Locale("Es"));
    }
}
