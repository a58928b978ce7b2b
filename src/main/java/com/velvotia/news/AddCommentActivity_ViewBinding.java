/*
 * Connects the view fields of an AddCommentActivity to the views with matching ids inside a source
 * view, and sets those fields back to null on unbind.
 */
package com.velvotia.news;

import android.support.annotation.CallSuper;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddCommentActivity_ViewBinding implements Unbinder {
  private AddCommentActivity target;

  public AddCommentActivity_ViewBinding(AddCommentActivity target, View source) {
    this.target = target;

    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", TextInputEditText.class);
    // The email and comment fields are bound to the ids emailView and commentTextView, whose names
    // differ from the field names.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailView, "field 'emailEditText'", TextInputEditText.class);
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'contentEditText'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarAddComment, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the bound views once
    // unbound.
    target.nameEditText = null;
    target.emailEditText = null;
    target.contentEditText = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
