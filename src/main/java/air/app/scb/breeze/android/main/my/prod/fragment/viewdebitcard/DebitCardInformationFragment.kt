/*
 * Shows one debit card's image, number, embossed name, expiry date and CVV. newInstance stores the
 * card both in the field and in the fragment arguments, and onCreate reads it back from the
 * arguments so a recreated fragment has it too. onViewCreated runs the base navigation wiring,
 * fills the views from the card and sets the screen title.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import air.app.scb.breeze.android.main.my.prod.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welnozo.breeze.mobile2.model.DebitCard
import kotlin.jvm.JvmStatic

class DebitCardInformationFragment : DebitCardBaseFragment() {

    companion object {
        /**
         * Key under which the card is saved in the arguments bundle and read back in onCreate.
         */
        private const val ARG_DEBIT_CARD = "debitCard"

        @JvmStatic
        fun newInstance(debitCard: DebitCard) = DebitCardInformationFragment().apply {
            this.debitCard = debitCard
            // putSerializable requires DebitCard to be Serializable, and the bundle is what
            // survives recreation by the system.
            arguments = Bundle().apply { putSerializable(ARG_DEBIT_CARD, debitCard) }
        }
    }

    /**
     * Reading this before newInstance sets it throws UninitializedPropertyAccessException.
     * onCreate reads it back from the arguments, so a fragment that the system recreates has it too.
     */
    private lateinit var debitCard: DebitCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the field keeps whatever newInstance set, and stays uninitialized if
        // it was never set.
        arguments?.let { bundle ->
            debitCard = bundle.getSerializable(ARG_DEBIT_CARD) as DebitCard
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_debitcard_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Card image
        val imageView = requireView().findViewById<ImageView>(R.id.debit_card_info_image)
        // Glide loads the card face URL and rounds its corners with a radius of 36 pixels; the
        // target is the same image view, looked up again by id.
        Glide.with(imageView.context).load(debitCard.cardFaceURL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(36)))
            .into(requireView().findViewById(R.id.debit_card_info_image))
        // Card information
        requireView().findViewById<TextView>(R.id.debit_card_info_number).text =
            debitCard.cardNumber
        requireView().findViewById<TextView>(R.id.debit_card_info_name).text =
            debitCard.embossName
        requireView().findViewById<TextView>(R.id.debit_card_info_expiry_date).text =
            debitCard.expiryDate
        requireView().findViewById<TextView>(R.id.debit_card_info_cvv).text =
            debitCard.cvvNumber

        // The title is set after the base class has wired the navigation icons in
        // super.onViewCreated.
        setNavigationBarTitle(resources.getString(R.string.view_debit_card_title), view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
