/*
 * Shows the signed-in user's picture in a full-screen dialog and offers close and logout. The
 * binding and UserProfileDialogViewModel are created in onCreateView, click listeners and the
 * updateUIWhenUserChange observer are wired once the view exists, and the binding is dropped in
 * onDestroyView. The avatar is reloaded with Glide each time the view model posts a user.
 */
package vn.tormerel.app.ui.user_profile

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.getViewModel
import vn.tormerel.app.R
import vn.tormerel.app.databinding.UserProfileDialogFragmentBinding
import vn.tormerel.remote.response.user_info.UserInfo

class UserProfileDialogFragment : DialogFragment() {

    private var _binding: UserProfileDialogFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: UserProfileDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = getViewModel<UserProfileDialogViewModel>()
        _binding = UserProfileDialogFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        bindUI()
    }

    private fun initUI() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.logoutTextView.setOnClickListener {
            // Logout is requested first and the dialog is dismissed straight after, without
            // waiting for any result.
            viewModel.logout()
            dismiss()
        }
    }

    private fun bindUI() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops before
        // onDestroyView clears the binding.
        viewModel.updateUIWhenUserChange.observe(viewLifecycleOwner) {
            updateUIWhenUserHasChange(it)
        }
    }

    override fun getTheme(): Int {
        // API 29 and above use one style, and older versions use the other.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            R.style.full_screen_dialog_style
        } else {
            R.style.full_screen_dialog_style_less_29
        }
    }

    private fun updateUIWhenUserHasChange(user: UserInfo?) {
        // A null user leaves the image unchanged. The same drawable serves as the placeholder
        // while loading and as the fallback on a load error, and circleCrop makes the picture
        // round.
        user?.let {
            if (it.avatar.isNullOrEmpty()) {
                binding.profileImage?.setImageResource(R.drawable.ic_logged_user_with_text)
            } else {
                binding.profileImage?.let { iv ->
                    Glide.with(iv.context)
                        .load(it.avatar)
                        .error(R.drawable.ic_logged_user_with_text)
                        .placeholder(R.drawable.ic_logged_user_with_text)
                        .fitCenter()
                        .circleCrop()
                        .into(iv)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
