/*
 * Fills one list row for a type 3 scheme by setting its name, making the frame and all twelve
 * element images visible, wiring the delete and open clicks, and loading each element's picture
 * with Glide. The binder is itself a function of the payload list, so it can be passed as the bind
 * action of an adapter delegate, and it reads the current item from the holder each time it runs.
 * Slots 0, 3, 4, 7, 8 and 11 use the horizontal image, and slots 1, 2, 5, 6, 9 and 10 use the
 * vertical one.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem3Binding
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme3UI

//Установка данных во вью для схемы типа 3
class MyScheme3Binder(
    private val holder: AdapterDelegateViewBindingViewHolder<MyScheme3UI, MySchemeItem3Binding>,
    private val deleteClick: (schemeId: Int) -> Unit,
    private val schemeClick: (schemeId: Int, type: Int) -> Unit
) : (List<Any>) -> Unit {

    /**
     * Payloads are not read, so every call rebinds the whole row. Visibility is reset on each
     * bind, so a hidden image on a reused view does not carry over.
     */
    override fun invoke(payloads: List<Any>) {
        holder.binding.apply {
            mySchemeName.text = holder.item.name
            //Дефолтные параметры вью
            schemeImage.visibility = View.VISIBLE
            element0Image.visibility = View.VISIBLE
            element1Image.visibility = View.VISIBLE
            element2Image.visibility = View.VISIBLE
            element3Image.visibility = View.VISIBLE
            element4Image.visibility = View.VISIBLE
            element5Image.visibility = View.VISIBLE
            element6Image.visibility = View.VISIBLE
            element7Image.visibility = View.VISIBLE
            element8Image.visibility = View.VISIBLE
            element9Image.visibility = View.VISIBLE
            element10Image.visibility = View.VISIBLE
            element11Image.visibility = View.VISIBLE

            //Нажатие на кнопку удаления
            deleteMyScheme.setOnClickListener {
                Log.d("asd", "delete ${holder.item.name}")
                // holder.item is read at click time, not at bind time, so the id belongs to
                // whatever item the holder shows when tapped.
                deleteClick(holder.item.id)
            }

            //Нажатие на обводку с картинками
            schemeImage.setOnClickListener {
                // The type is fixed at 3 here, which the fragment maps to its fourth result
                // screen.
                schemeClick(holder.item.id, 3)
            }

            //Загрузка изображений
            Glide.with(element0Image.context)
                .load(getResImageHorizontal(this, holder.item.elements[0]))
                .into(element0Image)
            Glide.with(element1Image.context)
                .load(getResImageVertical(this, holder.item.elements[1]))
                .into(element1Image)
            Glide.with(element2Image.context)
                .load(getResImageVertical(this, holder.item.elements[2]))
                .into(element2Image)
            Glide.with(element3Image.context)
                .load(getResImageHorizontal(this, holder.item.elements[3]))
                .into(element3Image)
            Glide.with(element4Image.context)
                .load(getResImageHorizontal(this, holder.item.elements[4]))
                .into(element4Image)
            Glide.with(element5Image.context)
                .load(getResImageVertical(this, holder.item.elements[5]))
                .into(element5Image)
            Glide.with(element6Image.context)
                .load(getResImageVertical(this, holder.item.elements[6]))
                .into(element6Image)
            Glide.with(element7Image.context)
                .load(getResImageHorizontal(this, holder.item.elements[7]))
                .into(element7Image)
            Glide.with(element8Image.context)
                .load(getResImageHorizontal(this, holder.item.elements[8]))
                .into(element8Image)
            Glide.with(element9Image.context)
                .load(getResImageVertical(this, holder.item.elements[9]))
                .into(element9Image)
            Glide.with(element10Image.context)
                .load(getResImageVertical(this, holder.item.elements[10]))
                .into(element10Image)
            // elements needs at least twelve entries, because index 11 is the last one read; a
            // shorter list throws IndexOutOfBoundsException during binding.
            Glide.with(element11Image.context)
                .load(getResImageHorizontal(this, holder.item.elements[11]))
                .into(element11Image)
        }
    }
}
