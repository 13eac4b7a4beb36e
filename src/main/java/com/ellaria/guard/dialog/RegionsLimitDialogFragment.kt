/*
 * A full-screen dialog that back presses and outside taps cannot close; its OK button sends the
 * user to the home screen. Taps on the title and on tv_white_user are counted, and long presses
 * act on those counts. After exactly nine title taps, a long press shows the signed-in user's uid,
 * and later long presses run the view model's check. A check result of 0 stores the white-list
 * cache flag. Nine taps and then a long press on tv_white_user set that flag directly and close
 * the dialog.
 */
package com.ellaria.guard.dialog

import ObroRia.DialogRegionsLimitBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ellaria.guard.HomeLauncher
import com.ellaria.guard.dialog.base.BaseFullScreenDialogFragment
import com.x.swift.guard.vpn.R
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.viewmodel.RegionCheckViewModel as BaseViewModel
import com.bribeza.cache.storage.YoloCacheStorage

class RegionsLimitDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener,
    View.OnLongClickListener {
    private lateinit var binding: DialogRegionsLimitBinding
    private var whiteUserClicks = 0
    private var titleClicks = 0
    private var userLoaded = false


    /**
     * The factory creates a new view model for each dialog instance, outside any ViewModelStore,
     * so it is not shared or retained across recreation.
     */
    private val viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.get())
        .create(BaseViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogRegionsLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners and the observer are attached here because binding is only assigned in
        // onCreateView.
        isCancelable = false
        binding.dialogRegionsTittle.setOnLongClickListener(this)
        binding.dialogRegionsTittle.setOnClickListener(this)
        binding.dialogRegionsLimitOk.setOnClickListener(this)
        binding.tvWhiteUser.setOnLongClickListener(this)
        binding.tvWhiteUser.setOnClickListener(this)
        // The observer follows this fragment's lifecycle, and any nonzero result leaves the cache
        // untouched.
        viewModel.getCheckResult().observe(this) {
            if (0 == it) {
                YoloCacheStorage.put("sp_key_app_white_list_user", true)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_regions_limit_ok -> {
                try {
                    HomeLauncher.goToHomeScreen(activity as AppCompatActivity?)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
            R.id.dialog_regions_tittle -> {
                titleClicks ++
            }
            R.id.tv_white_user -> {
                whiteUserClicks += 1
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLongClick(view: View): Boolean {
        when (view.id) {
            R.id.dialog_regions_tittle -> {
                if (userLoaded) {
                    viewModel.check()
                } else if (titleClicks == 9) {
                    val user = BaseAuthManager.getCurrentUser()
                    if (user != null) {
                        userLoaded = true
                        binding.dialogRegionsTittle.text = user.uid
                    } else {
                        binding.dialogRegionsTittle.text = "User error"
                    }
                }
            }
            R.id.tv_white_user -> {
                if (whiteUserClicks == 9) {
                    YoloCacheStorage.put("sp_key_app_white_list_user", true)
                    dismiss()
                }
            }
        }
        // Returning true consumes every long press, so it never also fires a click and does not
        // add to the tap counts.
        return true
    }

    companion object {
        @JvmStatic
        @Synchronized
        fun showIn(manager: FragmentManager): RegionsLimitDialogFragment {
            return RegionsLimitDialogFragment().apply {
                // The class simple name is used as the tag, and each call creates and shows a new
                // instance even if one is already showing.
                show(manager, RegionsLimitDialogFragment::class.java.simpleName)
            }
        }
    }
}
