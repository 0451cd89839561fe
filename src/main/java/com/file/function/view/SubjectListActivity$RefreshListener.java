package com.file.function.view;

import androidx.annotation.NonNull;

import app.refresh.RefreshCallback;

import app.refresh.listener.PullRefreshListener;

/**
 * Pull-to-refresh handler that waits 2 seconds before reloading, using a task posted on the list
 * view.
 */
class SubjectListActivity$RefreshListener implements PullRefreshListener {

  final SubjectListActivity activity;

  final String taskId;

  SubjectListActivity$RefreshListener(SubjectListActivity activity, String taskId) {
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void onRefresh(@NonNull RefreshCallback refreshLayout) {
    activity.rvSubcatList.postDelayed(new SubjectListActivity$RefreshListener$DelayedRefreshTask(this), 2000);
  }
}
