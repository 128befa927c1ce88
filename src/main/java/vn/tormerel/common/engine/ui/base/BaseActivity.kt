package vn.tormerel.common.engine.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import vn.tormerel.common.engine.utils.NetworkUtils

/**
 * onCreate reads getViewBinding once, shows its root, then runs initUI and bindUI. While the
 * screen is started, connectivity changes reach networkAvailable and networkUnavailable on the
 * main thread.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B
        private set

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread { networkAvailable() }
        }

        override fun onLost(network: Network) {
            // Losing one network while another still carries traffic is no loss of connection.
            runOnUiThread {
                if (!NetworkUtils.isInternetAvailable(this@BaseActivity)) networkUnavailable()
            }
        }
    }

    protected abstract fun getViewBinding(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        initUI()
        bindUI()
    }

    override fun onStart() {
        super.onStart()
        connectivityManager().registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    override fun onStop() {
        connectivityManager().unregisterNetworkCallback(networkCallback)
        super.onStop()
    }

    open fun initUI() {}

    open fun bindUI() {}

    open fun networkAvailable() {}

    open fun networkUnavailable() {}

    private fun connectivityManager() =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
