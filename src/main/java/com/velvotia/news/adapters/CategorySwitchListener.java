/*
 * Writes each toggle of a row's category switch into the enabled flag of the FilterOption held by
 * the bound item, so the choice outlives the recycled row.
 */
package com.velvotia.news.adapters;

import android.widget.CompoundButton;

class CategorySwitchListener implements CompoundButton.OnCheckedChangeListener {
    final OfflineCategoryAdapter.OfflineCategoryViewHolder holder;
    final OfflineCategoryAdapter adapter;

    CategorySwitchListener(OfflineCategoryAdapter.OfflineCategoryViewHolder holder,OfflineCategoryAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.category.setEnabled(isChecked);
    }
}
