/*
 * Handles a pull-down on the activity's refresh layout by posting a DelayedRefreshTask on the
 * RecyclerView, so the reload starts 2000 ms after the gesture, using the activity and task id
 * given at construction.
 */
package com.file.function.view;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class SubjectListActivity$RefreshListener implements OnRefreshListener {

  final SubjectListActivity activity;

  final String taskId;

  SubjectListActivity$RefreshListener(SubjectListActivity activity, String taskId) {
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    activity.rvSubcatList.postDelayed(new SubjectListActivity$RefreshListener$DelayedRefreshTask(this), 2000);
  }
}
