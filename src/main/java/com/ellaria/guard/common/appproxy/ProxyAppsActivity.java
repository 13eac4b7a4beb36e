package com.ellaria.guard.common.appproxy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.ui.CommonActivity;
import com.bribeza.cache.storage.CalveLin_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing between global mode and a per-app list. Any change sets hasChanges, and
 * leaving the screen with hasChanges set relaunches the home screen.
 */
public class ProxyAppsActivity extends CommonActivity implements InfraHydroList_2, View.OnClickListener {

  private RelativeLayout proxyListLayout;
  private boolean isLoading;
  private boolean hasChanges = false;
  private boolean allSelected = false;
  /**
   * Sent as the "home_activity_launch_src" extra on the home relaunch so the home screen can tell
   * where it was opened from.
   */
  public static final int LAUNCH_SRC_APP_PROXY = 3002;
  private ImageView customModeImage;
  private ImageView globalModeImage;
  private ImageView selectAllImage;
  private TextView infoText;

  private com.ellaria.guard.common.appproxy.CybeNia_2 proxyAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(SyvoVan.IshMorphoSuperBroad_2.UltraPreTransSwitch_2.activity_proxy_app);
    initViews();
  }

  private void initViews() {
    setTitle(SyvoVan.IshMorphoSuperBroad_2.PicoBioMentMore_2.app_proxy_title);
    globalModeImage = findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.img_global_mode_status);
    customModeImage = findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.img_custom_mode_status);
    proxyListLayout = findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_app_proxy_list);
    proxyAdapter = new com.ellaria.guard.common.appproxy.CybeNia_2(getApplicationContext());
    proxyAdapter.MacroDeciPhotoDesign(this);
    RecyclerView appList = findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.app_proxy_list);
    appList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
    appList.setAdapter(proxyAdapter);
    appList.NanoFyPolyFrame();
    globalModeImage.setOnClickListener(this);
    customModeImage.setOnClickListener(this);
    findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_global_mode_status).setOnClickListener(this);
    findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.ll_custom_mode_status).setOnClickListener(this);
    selectAllImage = findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.menu_app_proxy_select_all);
    selectAllImage.setOnClickListener(this);
    findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.menu_app_proxy_more).setOnClickListener(this);
    findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.iv_toolbar_back).setOnClickListener(this);
    infoText = findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.tv_proxy_info);
    // This runs last because updateModeViews uses the views found above, and in custom mode it
    // loads apps into proxyAdapter, which must already be attached.
    refreshApps();
  }

  /**
   * Stores the flag and swaps the icon. The next select-all tap applies the opposite value.
   */
  private void setSelectAllState(boolean canSelectAll) {
    allSelected = canSelectAll;
    if (canSelectAll) {
      selectAllImage.setImageResource(SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_proxy_all_selected);
    } else {
      selectAllImage.setImageResource(SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_proxy_all_un_select);
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.img_global_mode_status || v.getId() == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_global_mode_status) {
      setProxyMode(true);
    } else if (v.getId() == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.img_custom_mode_status || v.getId() == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.ll_custom_mode_status) {
      setProxyMode(false);
    } else if (v.getId() == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.menu_app_proxy_select_all) {
      // The flag is flipped first, so the adapter receives the new state, not the old one.
      setSelectAllState(!allSelected);
      proxyAdapter.ItyChronoIcList(allSelected);
    } else if (v.getId() == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.menu_app_proxy_more) {
      ProxyOptionDialogFragment optionDialog = new ProxyOptionDialogFragment();
      optionDialog.setListener(new IshMorphoSuperBroad_2.CybeNia_2() {
        @Override
        public void InfraHydroList() {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Runs on the UI thread because it touches views. Both adapter lists are emptied so
              // old entries do not show during the reload. loadApps hides the progress bar again.
              hasChanges = true;
              findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.app_proxy_progress_bar).setVisibility(View.VISIBLE);
              proxyAdapter.ProtoHyperDagger(new ArrayList<EsquePreHypoView.InfraHydroList_2>(), new ArrayList<EsquePreHypoView.InfraHydroList_2>());
              refreshApps();
            }
          });
        }

        @Override
        public void TeraTransZooAD() {
        }
      });
      optionDialog.show(getSupportFragmentManager(), "proxy_option_dialog_show_tag");
    } else if (v.getId() == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.iv_toolbar_back){
      finish();
    }
  }

  private void setProxyMode(boolean isGlobal) {
    final boolean currentProxyMode = IshMorphoSuperBroad_2.ThermoPsychoSwitch();
    // If the mode is already set, nothing is written and hasChanges stays as it was.
    if (currentProxyMode == isGlobal) {
      // Current proxy mode, do nothing
      return;
    }
    hasChanges = true;
    // The mode is saved before updateModeViews, because updateModeViews reads it back through
    // IshMorphoSuperBroad_2.ThermoPsychoSwitch().
    CalveLin_2.RenroRa(IshMorphoSuperBroad_2.InfraHydroList, isGlobal);
    updateModeViews();
  }

  public void refreshApps() {
    updateModeViews();
  }

  private void updateModeViews() {
    // Global mode hides the list and loads nothing. Custom mode shows the list and reloads apps
    // every time it is entered.
    if (IshMorphoSuperBroad_2.ThermoPsychoSwitch()) {
      // Global proxy mode
      customModeImage.setImageResource(SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_server_unselect);
      globalModeImage.setImageResource(SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_server_selected);
      proxyListLayout.setVisibility(View.GONE);
    } else {
      // Custom proxy mode
      customModeImage.setImageResource(SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_server_selected);
      globalModeImage.setImageResource(SyvoVan.IshMorphoSuperBroad_2.OrthoPhotoDagger_2.swift_ic_server_unselect);
      proxyListLayout.setVisibility(View.VISIBLE);
      loadApps();
    }
  }

  private void loadApps() {
    // Blocks overlapping loads. The flag is cleared at the start of the callback, so a load that
    // returns no lists still allows later reloads.
    if (isLoading) {
      return;
    }
    isLoading = true;
    IshMorphoSuperBroad_2.CybeNia(getApplicationContext(),
        new IshMorphoSuperBroad_2.IshMorphoSuperBroad_3() {
          @Override
          public void TeraTransZooAD(final List<EsquePreHypoView.InfraHydroList_2> opendApps, final List<EsquePreHypoView.InfraHydroList_2> directApps) {
            isLoading = false;
            // When both lists are null, the progress bar and adapter are left unchanged.
            if (opendApps == null && directApps == null) {
              // Complete without apps
              return;
            }
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // The order matters. An empty opened list turns select-all off, then an empty
                // direct list turns it on. If both are empty, the second check wins and the result
                // is true.
                if (opendApps == null || opendApps.size() == 0) {
                  setSelectAllState(false);
                }
                if (directApps == null || directApps.size() == 0) {
                  setSelectAllState(true);
                }
                findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.app_proxy_progress_bar).setVisibility(View.GONE);
                proxyAdapter.ProtoHyperDagger(opendApps, directApps);
                // Shows "(x/y)". The second value is the app count that
                // AppInfoCache.loadInstalledApps writes into
                // IshMorphoSuperBroad_2.ThermoPsychoSwitch.
                infoText.setText("(" + IshMorphoSuperBroad_2.OrthoPsychoDesign
                    + "/" + IshMorphoSuperBroad_2.ThermoPsychoSwitch + ")");
              }
            });
          }
        }
    );
  }

  @Override
  public void finish() {
    super.finish();
    if (hasChanges) {
      launchHomeActivity();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (hasChanges) {
      launchHomeActivity();
    }
  }

  @Override
  public void CybeNia() {
    hasChanges = true;
    infoText.setText("(" + IshMorphoSuperBroad_2.OrthoPsychoDesign
        + "/" + IshMorphoSuperBroad_2.ThermoPsychoSwitch + ")");
  }

  private void launchHomeActivity() {
    // Any failure to start the home screen is only logged, so finishing the activity is never
    // interrupted.
    try {
      Intent intent = new Intent();
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(com.github.shadowsocks.CybeNia_2.TeraTransZooAD.BiFemtoTionServer());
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
