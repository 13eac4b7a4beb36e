package com.ellaria.guard.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.x.swift.guard.vpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts hold the views, ids and types that the binding copies used by the screens look up. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;
    private ViewGroup parent;

    @Before
    public void setUp() {
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    @Test
    public void regionListRowsBindThroughEveryCopy() {
        assertNotNull(LayoutServerListHeaderBinding.inflate(inflater, parent, false).serverHeaderCountryName);
        assertNotNull(LayoutServerListItemBinding.inflate(inflater, parent, false).serverItemSignalView);
        assertNotNull(ObroRia.DeHemiGigaMenu_2.IshMorphoSuperBroad(inflater).getRoot());
        assertNotNull(com.ellaria.guard.AutoReNanoAD.ServerListSmartConnectItemBinding.inflate(inflater).serverSmartFlag);
        assertNotNull(com.ellaria.guard.AutoReNanoAD.ItyAbleBiPostAction.bind(
                inflater.inflate(R.layout.layout_server_list_item, parent, false)).getRoot());
    }

    @Test
    public void dialogsAndHomeBind() {
        assertNotNull(ObroRia.DialogRegionsLimitBinding.inflate(inflater).tvWhiteUser);
        assertNotNull(ObroRia.UpdateVersionPopBinding.inflate(inflater).singleOk);
        assertEquals(R.id.title, ObroRia.DialogRateUsBinding.inflate(inflater).title.getId());
        assertNotNull(DrawerMainBinding.inflate(inflater).rlDrawerList);
    }
}
