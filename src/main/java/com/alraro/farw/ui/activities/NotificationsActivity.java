/*
 * Lists notifications and lets the user mark one as read or delete it from a popup menu on each
 * row. The adapter shares notificationList and reports menu taps back through onOptionsClicked.
 * Both actions go through NotificationsViewModel with a callback that calls callNotifications
 * again when the action completes. The observer then replaces the list and refreshes the adapter.
 * Deletion first asks for confirmation through CustomDialog.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.CustomDialog;
import com.alraro.farw.databinding.ActivityNotificationsBinding;
import com.alraro.farw.models.response.NotificationModel;
import com.alraro.farw.repositories.NotificationsRepo;
import com.alraro.farw.ui.Adapters.NotificationsAdapter;
import com.alraro.farw.viewModels.NotificationsViewModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends BaseActivity implements NotificationsAdapter.NotificationsActions {
    ActivityNotificationsBinding binding;
    private List<NotificationModel> notificationList = new ArrayList<>();
    private NotificationsAdapter notificationsAdapter;
    NotificationsViewModel notificationsViewModel;
    CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        // Created once and reused for every delete confirmation.
        customDialog = new CustomDialog(this);
        // setUpUi creates the adapter before the observer that notifies it.
        setUpUi();
        setUpObserver();
    }

    private void setUpObserver() {
        notificationsViewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
        binding.setViewModel(notificationsViewModel);
        binding.setLifecycleOwner(this);
        notificationsViewModel.getNotifications().observe(this, new Observer<List<NotificationModel>>() {
            @Override
            public void onChanged(List<NotificationModel> notificationModels) {
                // Clearing before addAll makes each emission replace the list, so reloads after
                // mark or delete do not duplicate rows.
                notificationList.clear();
                notificationList.addAll(notificationModels);
                notificationsAdapter.notifyDataSetChanged();
            }
        });
        // Initial load; the same call reloads the list after each mark or delete.
        notificationsViewModel.callNotifications(this);
    }

    private void setUpUi() {
        binding.toolbar.textView3.setText(getString(R.string.notifications));
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        notificationsAdapter = new NotificationsAdapter(this, notificationList, this);
        binding.notificationsList.setAdapter(notificationsAdapter);
        binding.notificationsList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onOptionsClicked(View view, NotificationModel notificationModel) {
        // The popup is anchored to the view the adapter passed, so it opens next to the tapped
        // row.
        PopupMenu popupMenu = new PopupMenu(NotificationsActivity.this, view);
        popupMenu.getMenuInflater().inflate(R.menu.notification_menu, popupMenu.getMenu());
        // Item visibility is set by position 0 of notification_menu, not by id. It is shown only
        // when the notification state is 0 and hidden for any other state.
        if (notificationModel.getNotificationState() != 0) {
            popupMenu.getMenu().getItem(0).setVisible(false);
        } else {
            popupMenu.getMenu().getItem(0).setVisible(true);
        }
        popupMenu.show();
        // The listener is attached after show(), which is enough because it fires only on a later
        // tap.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.mark_as_read_action:
                        markAsRead(notificationModel.getId());
                        break;
                    case R.id.delete_action:
                        deleteNotification(notificationModel.getId());

                        break;
                }
                // Returning false reports the click as not handled. Either action has already been
                // started by this point.
                return false;
            }
        });
    }

    /**
     * Instead of editing the one row locally, a successful request reloads the whole list.
     */
    private void markAsRead(String id) {
        notificationsViewModel.markAsRead(this, id, new NotificationsRepo.NotificationsOp() {
            @Override
            public void onNotificationOpDone() {
                notificationsViewModel.callNotifications(NotificationsActivity.this);
            }
        });

    }

    private void deleteNotification(String id) {
        // No request is sent until the user confirms. The title, message and button labels come
        // from string resources.
        customDialog.showDialog(getString(R.string.app_name), getString(R.string.areyousure), getString(R.string.yes), getString(R.string.no), new CustomDialog.DialogActions() {
            @Override
            public void onPositiveBtnClicked() {
                notificationsViewModel.deleteNotifications(NotificationsActivity.this, id, new NotificationsRepo.NotificationsOp() {
                    @Override
                    public void onNotificationOpDone() {
                        notificationsViewModel.callNotifications(NotificationsActivity.this);
                    }
                });
            }

            @Override
            public void onNegativeClicked() {
            }
        });


    }
}
