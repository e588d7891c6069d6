/*
 * Shows a list of DebitCard items in a RecyclerView, with one row per card showing its name,
 * partly masked number, a new-card badge and a card-face image. Rows are inflated through view
 * binding, and the holder caches their views. Each bind wires the row tap to the supplied callback
 * with that row's card.
 */
package air.app.scb.breeze.android.main.my.prod.adapter

import ObfuscatedStrings.StringDecoder
import air.app.scb.breeze.android.main.my.prod.databinding.LayoutViewDebitCardBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welnozo.breeze.mobile2.model.DebitCard
import com.zennotor.util.extensions.onClick

class ViewDebitCardRecyclerViewAdapter(private val context: Context,
                                       private val values: List<DebitCard>,
                                       private val onClickListener: (DebitCard) -> Unit)
    : RecyclerView.Adapter<ViewDebitCardRecyclerViewAdapter.ViewHolder>() {

    override fun getItemCount(): Int = values.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val debitCard = values[position]

        // The listener is set on every bind, so a recycled row replaces its earlier listener and
        // reports the card it now shows.
        holder.debitCardItem.onClick {
            onClickListener(debitCard)
        }

        holder.cardNameTextView.text = debitCard.name

        var maskedCardNumber = debitCard.cardNumber
        // Replaces the characters at indices 6 to 11 with the decoded text. cardNumber must be at
        // least 12 characters long or this throws. For a 16-digit number, digits 1 to 6 and 13 to
        // 16 remain.
        maskedCardNumber = maskedCardNumber.replaceRange(6, 12, StringDecoder.decode(13226)).toString()
        // Then inserts the decoded separator after the first four characters of the masked string.
        holder.cardNumberTextView.text = maskedCardNumber.substring(0, 4) + StringDecoder.decode(13228) + maskedCardNumber.substring(4)

        // INVISIBLE keeps the badge's space in the layout, so rows line up whether or not a card
        // is new.
        holder.newLabel.visibility = if (debitCard.isNew) View.VISIBLE else View.INVISIBLE

        // RoundedCorners takes a radius in pixels, so the corner size does not scale with screen
        // density.
        Glide.with(context).load(debitCard.cardFaceURL).apply(RequestOptions.bitmapTransform(RoundedCorners(12))).into(holder.cardFaceImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = LayoutViewDebitCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: LayoutViewDebitCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val cardNameTextView: TextView= binding.debitCardItemName
        val cardNumberTextView: TextView= binding.debitCardItemNumber
        val newLabel: TextView= binding.debitCardItemNew
        val cardFaceImage: ImageView= binding.debitCardItemImage
        val debitCardItem: RelativeLayout= binding.debitCardItem
    }
}
