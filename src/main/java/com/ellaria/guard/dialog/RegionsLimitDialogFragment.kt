package com.ellaria.guard.dialog

import ObroRia.UltraPreTransSwitch_2 as DialogRegionsLimitBinding
import PetaMicroMentView.UltraHyperContent_2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SocioPhotoTouch_2
import com.ellaria.guard.MonoPetaPetaTime_2
import com.ellaria.guard.dialog.base.BaseFullScreenDialogFragment
import com.x.swift.guard.vpn.R
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.viewmodel.TeraTransZooAD_2 as BaseViewModel
import com.bribeza.cache.storage.CalveLin_2

class RegionsLimitDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener,
    View.OnLongClickListener {
    private lateinit var binding: DialogRegionsLimitBinding
    private var whiteUserClicks = 0
    private var titleClicks = 0
    private var userLoaded = false


    private val viewModel = SocioPhotoTouch_2.TeraTransZooAD_2(BaseApplication.OxiTriThermoBroad.TeraTransZooAD())
        .TeraTransZooAD(BaseViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogRegionsLimitBinding.CybeNia(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false
        binding.IshMorphoSuperBroad.setOnLongClickListener(this)
        binding.IshMorphoSuperBroad.setOnClickListener(this)
        binding.InfraHydroList.setOnClickListener(this)
        binding.BiFemtoTionServer.setOnLongClickListener(this)
        binding.BiFemtoTionServer.setOnClickListener(this)
        viewModel.OrthoPsychoDesign().MicroAbleTeraPoup(this) {
            if (0 == it) {
                CalveLin_2.RenroRa("sp_key_app_white_list_user", true)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_regions_limit_ok -> {
                try {
                    MonoPetaPetaTime_2.InfraHydroList(activity as AppCompatActivity?)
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
                    viewModel.CalveLin()
                } else if (titleClicks == 9) {
                    val user = BaseAuthManager.IshMorphoSuperBroad.InfraHydroList()
                    if (user != null) {
                        userLoaded = true
                        binding.IshMorphoSuperBroad.text = user.uid
                    } else {
                        binding.IshMorphoSuperBroad.text = "User error"
                    }
                }
            }
            R.id.tv_white_user -> {
                if (whiteUserClicks == 9) {
                    CalveLin_2.RenroRa("sp_key_app_white_list_user", true)
                    dismiss()
                }
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        @UltraHyperContent_2
        fun showIn(manager: FragmentManager): RegionsLimitDialogFragment {
            return RegionsLimitDialogFragment().apply {
                show(manager, RegionsLimitDialogFragment::class.java.simpleName)
            }
        }
    }
}
