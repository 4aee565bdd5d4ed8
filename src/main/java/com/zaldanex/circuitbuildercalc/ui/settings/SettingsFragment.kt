/*
 * Settings dialog showing the app version, a close button and a privacy-policy link taken from the
 * ecosystem repository. The binding lives between onCreateView and onDestroyView, and the dialog
 * window is sized in onStart. onDestroy resets the header of the enclosing main screen to the
 * templates title.
 */
package com.zaldanex.circuitbuildercalc.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment

import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentSettingsBinding
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory

class SettingsFragment : DialogFragment() {
    private var _binding: FragmentSettingsBinding? = null
    private val binding: FragmentSettingsBinding
        get() = _binding!!
    private var ecosystem: EcosystemRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())

        binding.appVersion.text = getString(R.string.version, "1.0.0")

        binding.closeDialog.setOnClickListener {
            dismiss()
        }

        binding.privacyPolicy.setOnClickListener {
            // With no repository or an empty URL, nothing is opened and no browser intent is
            // started.
            val privacyUrl = ecosystem?.getPrivacyUrl() ?: ""
            if (privacyUrl.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, so it spans the full width and its
        // height fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Requires the parent to be a NavHostFragment whose own parent is MainScreenFragment, because
     * any other hosting makes the casts throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).setHeader(resources.getString(R.string.templates))
    }
}
