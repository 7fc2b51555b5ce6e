/*
 * Shows a second full-screen guide dialog for the ToolDetail passed as the "guideItem" argument.
 * The item's description becomes the title, and the item id picks the tip text. Tapping the button
 * or the root view only dismisses the dialog. guideItem is set in setArguments, so arguments must
 * be supplied before onViewCreated reads it.
 */
package com.sollevel.writer.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sollevel.writer.R
import com.sollevel.writer.databinding.DialogFullScreenGuideSecondBinding
import com.sollevel.writer.model.ToolDetail

class FullScreenGuideSecondDialog : DialogFragment() {
    private lateinit var guideItem : ToolDetail
    private var binding: DialogFullScreenGuideSecondBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_full_screen_guide_second, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC191B22")))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFullScreenGuideSecondBinding.bind(view)
        // A tap anywhere on the background closes the dialog without further action.
        view.setOnClickListener {
            dialog?.dismiss()
        }
        binding?.let { it ->
            it.btnCreate.setOnClickListener {
                dialog?.dismiss()
            }
            it.tvGuideTitle.text = guideItem.desc
            // The ids are compared as strings: "11" selects the email tip, "32" selects the
            // question tip, and any other id, such as "5", selects the writing tip.
            it.tvContent.text = if (guideItem.id == "11") getString(R.string.guide_tip_email) else if (guideItem.id == "32") getString(R.string.guide_tip3_question) else getString(R.string.guide_tip_write)
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A missing bundle or key makes this cast throw, as in the first guide dialog.
        guideItem = args?.getSerializable("guideItem") as ToolDetail
    }
}
