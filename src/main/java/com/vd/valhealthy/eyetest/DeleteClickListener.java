/*
 * Deletes one record row when its delete button is clicked. It finds the row's ViewHolder, deletes
 * the database row keyed by the date text, then drops the list entry and redraws the list.
 */
package com.vd.valhealthy.eyetest;

import android.view.View;

//删除记录表中的行
final class DeleteClickListener
    implements android.view.View.OnClickListener
{

    final EyeTestRecordAdapter adapter;

    DeleteClickListener(EyeTestRecordAdapter adapter){
        this.adapter = adapter;
    }

    public final void onClick(View view)
    {
        ViewHolder viewholder = EyeTestRecordAdapter.findHolder(view);
        String recordId = String.valueOf(viewholder.dateView.getText());
        EyeTestDatabase.deleteRecord(recordId);
        // Uses the holder's position, which getView rewrites on every bind, so a recycled row
        // removes the entry it shows now.
        adapter.records.remove(viewholder.position);
        adapter.notifyDataSetChanged();

    }
}
