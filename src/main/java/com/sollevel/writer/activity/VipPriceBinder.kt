/*
 * Fills in the VIP purchase screen's plan cards from two subscription beans, choosing a layout by
 * the first bean's offer type. An "offer" type shows the first and second cards, with the first
 * selected and a limited-sale tag shown. Any other type, including a null offer, hides the first
 * card and shows the second and third, with the second selected. Each price label is a
 * SpannableString in which the product's price text, when it appears, is enlarged to 21dp. The
 * function reads the activity's binding and bean fields, sets only view properties, and returns
 * that same binding.
 */
package com.sollevel.writer.activity

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.core.base.BaseApplication
import com.sollevel.writer.R
import com.sollevel.writer.databinding.ActivityVipBBinding

/**
 * Shows the VIP plan cards for the current offer type and fills in their
 * titles and prices. The price inside each title is enlarged.
 */
fun VipActivityB.bindVipPrices(): ActivityVipBBinding {
    val binding = this.binding
    binding.clPay.visibility = View.VISIBLE
    // The safe call makes a null offer compare unequal to "offer", so such beans take the else
    // branch.
    if (vipSubItemBeanFirst.product.offer?.type == "offer") {
        binding.clFirst.visibility = View.VISIBLE
        // The card given bg_btn_vip_select is the selected one; the other visible card gets the
        // unselected background.
        binding.clFirst.setBackgroundResource(R.drawable.bg_btn_vip_select)
        binding.tvLimitSale.visibility = View.VISIBLE
        binding.clSecond.visibility = View.VISIBLE
        binding.clSecond.setBackgroundResource(R.drawable.bg_btn_vip_unselect)
        binding.clThird.visibility = View.GONE

        binding.tvFirstTitle.text = vipSubItemBeanFirst.title
        binding.tvFirstPrice.text = vipSubItemBeanFirst.price
        binding.tvFirstGuidePrice.text = vipSubItemBeanFirst.guideVipPrice
        // This assignment sets the paint flags to strike-through alone, so the guide price is
        // drawn crossed out.
        binding.tvFirstGuidePrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // The save_money string is formatted with the percentage from
        // getGuideVipProductSalePercentage.
        binding.tvFirstGuideSale.text = BaseApplication.instance.getString(
            R.string.save_money,
            vipSubItemBeanFirst.getGuideVipProductSalePercentage()
        )

        val price =
            SpannableString(vipSubItemBeanSecond.title).apply setSpan@{
                // Checking contains first keeps indexOf from returning -1, which would give
                // setSpan a negative start and make it throw. If the price is absent, the title is
                // shown unstyled.
                if (!vipSubItemBeanSecond.title.contains(vipSubItemBeanSecond.product.price))
                    return@setSpan
                // Only the first occurrence is enlarged. For example, title "Yearly $29.99" with
                // price "$29.99" gives start 7 and end 13; AbsoluteSizeSpan's true flag makes 21 a
                // dp size.
                val priceStart = vipSubItemBeanSecond.title.indexOf(vipSubItemBeanSecond.product.price)
                setSpan(
                    AbsoluteSizeSpan(21, true),
                    priceStart,
                    priceStart + vipSubItemBeanSecond.product.price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.tvSecondPrice.text = price
    } else {
        binding.clFirst.visibility = View.GONE
        binding.tvLimitSale.visibility = View.GONE
        binding.clSecond.visibility = View.VISIBLE
        binding.clSecond.setBackgroundResource(R.drawable.bg_btn_vip_select)
        binding.clThird.visibility = View.VISIBLE
        binding.clThird.setBackgroundResource(R.drawable.bg_btn_vip_unselect)

        // In the free-trial layout, the second card shows the first bean's description rather than
        // its title.
        if (vipSubItemBeanFirst.product.offer?.type == "freeTrial") {
            val price =
                SpannableString(vipSubItemBeanFirst.des).apply setSpan@{
                    if (!vipSubItemBeanFirst.des.contains(vipSubItemBeanFirst.product.price))
                        return@setSpan
                    val priceStart = vipSubItemBeanFirst.des.indexOf(vipSubItemBeanFirst.product.price)
                    setSpan(
                        AbsoluteSizeSpan(21, true),
                        priceStart,
                        priceStart + vipSubItemBeanFirst.product.price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            binding.tvSecondPrice.text = price

            if (vipSubItemBeanFirst.product.offer?.type ==
                "freeTrial"
            ) {
                // In this layout, the second bean's description appears as free-trial text, and
                // the pay button is relabelled with trail_for_free.
                binding.tvFreeTrail.visibility = View.VISIBLE
                binding.tvFreeTrail.text = vipSubItemBeanSecond.des
                binding.btnPay.text = resources.getString(R.string.trail_for_free)
            } else {
                binding.tvFreeTrail.visibility = View.GONE
            }

            // The third card always shows the second bean's title, styled the same way as the
            // other labels.
            val price1 =
                SpannableString(vipSubItemBeanSecond.title).apply setSpan@{
                    if (!vipSubItemBeanSecond.title.contains(vipSubItemBeanSecond.product.price))
                        return@setSpan
                    val priceStart = vipSubItemBeanSecond.title.indexOf(vipSubItemBeanSecond.product.price)
                    setSpan(
                        AbsoluteSizeSpan(21, true),
                        priceStart,
                        priceStart + vipSubItemBeanSecond.product.price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            binding.tvThirdPrice.text = price1
        } else {
            // When the type is neither "offer" nor "freeTrial", both visible cards show their
            // beans' titles.
            val price =
                SpannableString(vipSubItemBeanFirst.title).apply setSpan@{
                    if (!vipSubItemBeanFirst.title.contains(vipSubItemBeanFirst.product.price))
                        return@setSpan
                    val priceStart = vipSubItemBeanFirst.title.indexOf(vipSubItemBeanFirst.product.price)
                    setSpan(
                        AbsoluteSizeSpan(21, true),
                        priceStart,
                        priceStart + vipSubItemBeanFirst.product.price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            binding.tvSecondPrice.text = price

            val price1 =
                SpannableString(vipSubItemBeanSecond.title).apply setSpan@{
                    if (!vipSubItemBeanSecond.title.contains(vipSubItemBeanSecond.product.price))
                        return@setSpan
                    val priceStart = vipSubItemBeanSecond.title.indexOf(vipSubItemBeanSecond.product.price)
                    setSpan(
                        AbsoluteSizeSpan(21, true),
                        priceStart,
                        priceStart + vipSubItemBeanSecond.product.price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            binding.tvThirdPrice.text = price1
        }
    }
    return binding
}
