/*
 * Collects the reasons for reporting an item, given by a type number and an id string, and sends
 * them through MainViewModel.report. go puts both values into intent extras keyed by class names,
 * and the lazy properties read them back. On submit, the labels of the checked boxes are joined
 * into report.reason. The request callbacks show and dismiss a cancellable loading dialog and turn
 * each result into a toast, closing the screen on success.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ActivityReportBinding
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.viewmodel.MainViewModel

class ReportActivity: BaseBindingActivity<ActivityReportBinding>(R.layout.activity_report, StatusBar.IMMERSIVE_DARK) {

    internal val viewModel: MainViewModel by viewModels()

    // Extras are keyed by the class name of their type
    private val type: Int by lazy {
        // The key is the primitive int class name, matching go(). A missing extra gives -1.
        intent.getIntExtra(Int::class.javaPrimitiveType!!.name, -1)
    }
    private val id: String by lazy {
        // go accepts a null id, and it arrives here as an empty string.
        intent.getStringExtra(String::class.java.name)?:""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same Report object is bound to the layout and later sent, so the reason set on it
        // below goes with the request.
        val report = Report(type, id)
        binding.report = report

        binding.toolbar.setOnNegativeListener { finish() }
        ViewUtils.click(binding.tvSubmit) {

            // Every label except the emo one is followed by a comma. For example, checking the ad
            // and emo boxes gives "adLabel,emoLabel".
            val builder = StringBuilder()
            if (binding.cbTypeAd.isChecked) {
                builder.append(binding.cbTypeAd.text.toString()).append(",")
            }
            if (binding.cbTypeVulgar.isChecked) {
                builder.append(binding.cbTypeVulgar.text.toString()).append(",")
            }
            if (binding.cbTypeRumor.isChecked) {
                builder.append(binding.cbTypeRumor.text.toString()).append(",")
            }
            if (binding.cbTypeFraud.isChecked) {
                builder.append(binding.cbTypeFraud.text.toString()).append(",")
            }
            if (binding.cbTypeFake.isChecked) {
                builder.append(binding.cbTypeFake.text.toString()).append(",")
            }
            if (binding.cbTypePlagiarism.isChecked) {
                builder.append(binding.cbTypePlagiarism.text.toString()).append(",")
            }
            if (binding.cbTypeEmo.isChecked) {
                builder.append(binding.cbTypeEmo.text.toString())
            }

            // An empty builder means no box is checked. return@click leaves only this click
            // lambda, and nothing is sent.
            if(builder.isEmpty()){
                ToastUtils.toast(R.string.toast_type_report)
                return@click
            }

            report.reason = builder.toString()

            viewModel.report(report)
                .onStart {
                    // Cancelling the loading dialog calls viewModel.cancel().
                    LoadingDialog.showLoading(this, R.string.submitting){ viewModel.cancel() }
                }
                .onFinish {
                    LoadingDialog.dismissLoading(this)
                }
                .onSuccessful {
                    ToastUtils.toast(R.string.toast_report_successful)
                    finish()
                }
                .onFailure { _, s ->
                    ToastUtils.toToast(s)
                }
                .onError {
                    // onError shows a generic message, while onFailure above shows the message
                    // text it receives.
                    ToastUtils.toast(R.string.submit_failure)
                }
        }
    }

    companion object{
        fun go(context: Context, i:Int, s:String?){
            val intent = Intent(context, ReportActivity::class.java)
            // These keys must match the ones read by the lazy type and id properties.
            intent.putExtra(Int::class.javaPrimitiveType!!.name, i)
            intent.putExtra(String::class.java.name, s)
            context.startActivity(intent)
        }
    }
}
