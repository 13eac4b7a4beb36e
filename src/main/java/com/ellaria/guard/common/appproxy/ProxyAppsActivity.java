/*
 * Lets the user choose between a global proxy mode and a custom mode that shows a per-app grid.
 * The mode is read from and written to KvStorage through ProxyAppsConfig. In custom mode,
 * ProxyAppsConfig.loadAppStatus supplies two app lists that feed AppProxyAdapter and the "(x/y)"
 * counter. Mode switches, clipboard imports and adapter onDone calls set hasChanges; leaving the
 * screen then starts the home activity once, tagged with LAUNCH_SRC_APP_PROXY. onDestroy asks
 * AppInfoCache to drop its app list shortly afterwards.
 */
package com.ellaria.guard.common.appproxy;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.bean.AppInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.ui.CommonActivity;
import com.bribeza.cache.storage.KvStorage;

import java.util.ArrayList;
import java.util.List;

public class ProxyAppsActivity extends CommonActivity implements DoneCallback, View.OnClickListener {

  private RelativeLayout proxyListLayout;
  /**
   * Set while loadAppStatus is running, so repeated updateModeViews calls cannot start overlapping
   * loads.
   */
  private boolean isLoading;
  /**
   * True once anything has changed on this screen; finish or a back press then starts the home
   * activity.
   */
  private boolean hasChanges = false;
  /**
   * Current select-all state, kept in step with the icon by setSelectAllState. The menu button
   * flips it.
   */
  private boolean allSelected = false;
  /**
   * Sent to the home activity under the "home_activity_launch_src" extra.
   */
  public static final int LAUNCH_SRC_APP_PROXY = 3002;
  private ImageView customModeImage;
  private ImageView globalModeImage;
  private ImageView selectAllImage;
  private TextView infoText;

  private AppProxyAdapter proxyAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_proxy_app);
    initViews();
  }

  private void initViews() {
    setTitle(R.string.app_proxy_title);
    globalModeImage = findViewById(R.id.img_global_mode_status);
    customModeImage = findViewById(R.id.img_custom_mode_status);
    proxyListLayout = findViewById(R.id.rl_app_proxy_list);
    proxyAdapter = new AppProxyAdapter(getApplicationContext());
    proxyAdapter.setListener(this);
    RecyclerView appList = findViewById(R.id.app_proxy_list);
    // Apps are shown three per row.
    appList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
    appList.setAdapter(proxyAdapter);
    appList.clearOnScrollListeners();
    globalModeImage.setOnClickListener(this);
    customModeImage.setOnClickListener(this);
    findViewById(R.id.rl_global_mode_status).setOnClickListener(this);
    findViewById(R.id.ll_custom_mode_status).setOnClickListener(this);
    selectAllImage = findViewById(R.id.menu_app_proxy_select_all);
    selectAllImage.setOnClickListener(this);
    findViewById(R.id.menu_app_proxy_more).setOnClickListener(this);
    findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
    infoText = findViewById(R.id.tv_proxy_info);
    refreshApps();
  }

  /**
   * Changes only the flag and the icon. Callers that want the adapter updated must call
   * setAllSelected themselves.
   */
  private void setSelectAllState(boolean canSelectAll) {
    allSelected = canSelectAll;
    if (canSelectAll) {
      selectAllImage.setImageResource(R.mipmap.swift_ic_proxy_all_selected);
    } else {
      selectAllImage.setImageResource(R.mipmap.swift_ic_proxy_all_un_select);
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.img_global_mode_status || v.getId() == R.id.rl_global_mode_status) {
      setProxyMode(true);
    } else if (v.getId() == R.id.img_custom_mode_status || v.getId() == R.id.ll_custom_mode_status) {
      setProxyMode(false);
    } else if (v.getId() == R.id.menu_app_proxy_select_all) {
      setSelectAllState(!allSelected);
      proxyAdapter.setAllSelected(allSelected);
    } else if (v.getId() == R.id.menu_app_proxy_more) {
      ProxyOptionDialogFragment optionDialog = new ProxyOptionDialogFragment();
      optionDialog.setListener(new ProxyAppsConfig.ImportCallback() {
        @Override
        public void onSuccess() {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Empties the grid and shows the progress bar before reloading. refreshApps loads
              // apps again only when custom mode is stored.
              hasChanges = true;
              findViewById(R.id.app_proxy_progress_bar).setVisibility(View.VISIBLE);
              proxyAdapter.setData(new ArrayList<AppInfo>(), new ArrayList<AppInfo>());
              refreshApps();
            }
          });
        }

        @Override
        public void onFailure() {
        }
      });
      optionDialog.show(getSupportFragmentManager(), "proxy_option_dialog_show_tag");
    } else if (v.getId() == R.id.iv_toolbar_back){
      finish();
    }
  }

  /**
   * Does nothing when the requested mode is already stored, so tapping the active mode leaves
   * hasChanges untouched.
   */
  private void setProxyMode(boolean isGlobal) {
    final boolean currentProxyMode = ProxyAppsConfig.isGlobalProxyMode();
    if (currentProxyMode == isGlobal) {
      // Current proxy mode, do nothing
      return;
    }
    hasChanges = true;
    // The mode is saved before updateModeViews, because updateModeViews reads it back through
    // ProxyAppsConfig.isGlobalProxyMode().
    KvStorage.put(ProxyAppsConfig.globalProxyModeKey, isGlobal);
    updateModeViews();
  }

  /**
   * Rereads the stored mode and, in custom mode, reloads the app lists.
   */
  public void refreshApps() {
    updateModeViews();
  }

  private void updateModeViews() {
    if (ProxyAppsConfig.isGlobalProxyMode()) {
      // Global proxy mode
      customModeImage.setImageResource(R.mipmap.swift_ic_server_unselect);
      globalModeImage.setImageResource(R.mipmap.swift_ic_server_selected);
      proxyListLayout.setVisibility(View.GONE);
    } else {
      // Custom proxy mode
      customModeImage.setImageResource(R.mipmap.swift_ic_server_selected);
      globalModeImage.setImageResource(R.mipmap.swift_ic_server_unselect);
      proxyListLayout.setVisibility(View.VISIBLE);
      loadApps();
    }
  }

  /**
   * Returns at once while a load is running. The lists arrive through the callback, and all view
   * work from it is posted with runOnUiThread.
   */
  private void loadApps() {
    if (isLoading) {
      return;
    }
    isLoading = true;
    ProxyAppsConfig.loadAppStatus(getApplicationContext(),
        new ProxyAppsConfig.LoadCallback() {
          @Override
          public void onResult(final List<AppInfo> opendApps, final List<AppInfo> directApps) {
            // Reset before the null check, so a load that ends with no lists still lets the next
            // load start.
            isLoading = false;
            if (opendApps == null && directApps == null) {
              // Complete without apps
              return;
            }
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // With nothing opened, select-all turns off; with nothing direct, it turns on. If
                // both lists are empty, the second check runs last, so the icon ends up selected.
                if (opendApps == null || opendApps.size() == 0) {
                  setSelectAllState(false);
                }
                if (directApps == null || directApps.size() == 0) {
                  setSelectAllState(true);
                }
                findViewById(R.id.app_proxy_progress_bar).setVisibility(View.GONE);
                proxyAdapter.setData(opendApps, directApps);
                // Shows "(x/y)". The second value is the app count that
                // AppInfoCache.loadInstalledApps writes into
                // ProxyAppsConfig.maxCount.
                infoText.setText("(" + ProxyAppsConfig.remainingCount
                    + "/" + ProxyAppsConfig.maxCount + ")");
              }
            });
          }
        }
    );
  }

  @Override
  public void finish() {
    super.finish();
    // Home is started after super.finish(), and only when something changed.
    if (hasChanges) {
      launchHomeActivity();
    }
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed() normally ends in finish(), which may already have started home and
    // cleared hasChanges.
    super.onBackPressed();
    if (hasChanges) {
      launchHomeActivity();
    }
  }

  /**
   * Called by AppProxyAdapter through DoneCallback. Marks a change and refreshes the counter from
   * the current ProxyAppsConfig values.
   */
  @Override
  public void onDone() {
    hasChanges = true;
    infoText.setText("(" + ProxyAppsConfig.remainingCount
        + "/" + ProxyAppsConfig.maxCount + ")");
  }

  private void launchHomeActivity() {
    // Home hears of the changes once, whether a back press, finish() or both come here.
    hasChanges = false;
    try {
      Intent intent = new Intent();
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Targets the main action from the shadowsocks Action object. Any failure to start is
      // printed and ignored, so leaving the screen still completes.
      intent.setAction(com.github.shadowsocks.utils.Action.INSTANCE.getMain());
      intent.putExtra("home_activity_launch_src",
          LAUNCH_SRC_APP_PROXY);
      startActivity(intent);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    /**
     * Free installed apps' data 1s after activity destroy
     */
    AppInfoCache.scheduleCacheClear();
  }
}
