/*
 * Shows the user's saved circuits in a list and lets them open, delete or add one. onCreate
 * injects LocalRepository through the application's Dagger component and builds
 * MyCircuitsViewModel from it, so the view model exists before onViewCreated uses it.
 * onViewCreated sets up the ecosystem repository, the adapter and the LiveData observer, then asks
 * the view model to load the schemes. Each list the observer receives goes into the adapter and
 * switches the screen between the list and the empty state. A tap on a scheme packs its elements
 * into a Bundle and navigates to one of four result screens chosen by the scheme type.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldanex.circuitbuildercalc.CircuitBuilderCalcApplication
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentMyCircuitsBinding
import com.zaldanex.circuitbuildercalc.di.components.ApplicationComponent
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.ecosystem.data.EcosystemRepository
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory

import javax.inject.Inject

//Фрагмент отображения списка пользовательских схем
class MyCircuitsFragment : Fragment() {


    //Binding и ecosystem
    private var nullableBinding: FragmentMyCircuitsBinding? = null
    /**
     * Throws if read before onCreateView has assigned nullableBinding.
     */
    private val binding get() = nullableBinding!!
    /**
     * Null until onViewCreated; every use goes through a safe call, and a null value counts as no
     * subscription purchased.
     */
    private var ecosystem: EcosystemRepository? = null

    private lateinit var viewModel: MyCircuitsViewModel
    private lateinit var application: CircuitBuilderCalcApplication

    /**
     * Filled by getRoomComponent().inject(this) in onCreate.
     */
    @Inject
    lateinit var database: LocalRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Внедрение зависимости room путём dagger
        application = activity?.application as CircuitBuilderCalcApplication
        // Injection must run before the view model is built, because the view model is given the
        // injected database.
        getRoomComponent().inject(this)
        viewModel = MyCircuitsViewModel(database)
    }

    private fun getRoomComponent(): ApplicationComponent {
        return application.appComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentMyCircuitsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Показываем хэдер родительского фрагмента главного экрана
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).showHeader()

        //Инициализация экосистемы
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())
        ecosystem?.setOfferPlace("cycle")


        //Логирование перехода на экран
        logEvent("go_to_screen")
        //Обработка нажатий кнопок
        binding.addScheme.setOnClickListener {
            findNavController().navigate(
                R.id.action_myCircuitsFragment_to_chooseFrameFragment
            )
        }

        //Вспомогательный setup для работы с recyclerView
        setupRecyclerViewEndingText()
        // Both setups run before getMySchemes, so the observer is registered before the schemes
        // are requested.
        setupRecyclerView()

        //Получение пользовательских схем
        viewModel.getMySchemes()
    }

    /**
     * Re-reads the subscription status on every resume, so a change since the adapter was built
     * reaches the list; the safe cast skips the call if the adapter is not a MyCircuitsAdapter.
     */
    override fun onResume() {
        super.onResume()
        (binding.mySchemes.adapter as? MyCircuitsAdapter)?.setPurchaseStatus(ecosystem?.isSubscriptionPurchased()?: false)
    }

    private fun setupRecyclerViewEndingText() {
        viewModel.setEndingText(getString(R.string.tap_here_to_add_new_circuit))
    }

    /**
     * The purchase status passed here is read once at creation and is later refreshed by onResume.
     */
    private fun setupRecyclerView() {

        //Создание адаптера
        val mySchemesAdapter = MyCircuitsAdapter(
            { schemeId, type -> mySchemeClick(schemeId, type) },
            { schemeId -> deleteClick(schemeId) },
            { addMySchemeClick() },
            ecosystem?.isSubscriptionPurchased() ?: false
        )

        //Присваивание созданного адаптера элементу интерфейса
        binding.mySchemes.apply {
            adapter = mySchemesAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
        }

        //Присоединение к recycler view данных в списке mySchemes,
        //в зависимости от размера списка вью меняется
        viewModel.mySchemes.observe(viewLifecycleOwner) {
            mySchemesAdapter.setItems(it)
            // With one item or none, the list is hidden and the empty image, text and add button
            // are shown; two or more items show the list and hide the empty state.
            if (it.size > 1) {
                binding.mySchemes.visibility = View.VISIBLE
                binding.imageEmptyNewSchemes.visibility = View.GONE
                binding.tv.visibility = View.GONE
                binding.addScheme.visibility = View.GONE
            } else {
                binding.mySchemes.visibility = View.GONE
                binding.imageEmptyNewSchemes.visibility = View.VISIBLE
                binding.tv.visibility = View.VISIBLE
                binding.addScheme.visibility = View.VISIBLE
            }
        }
    }

    //Функция вызывается при нажатии на какую-либо пользовательскую схему
    private fun mySchemeClick(id: Int, type: Int) {

        //Формирование массива результатов
        val elementsResult = generateSchemeElementsBundle(id)

        //В зависимости от типа схемы происходит переключение фрагмента вывода
        findNavController().navigate(
            when (type) {
                // Types 0 to 3 select the matching result screen, and any other type falls back to
                // the first one; for example, type 2 opens generateScheme3Fragment.
                0 -> R.id.action_myCircuitsFragment_to_generateScheme1Fragment
                1 -> R.id.action_myCircuitsFragment_to_generateScheme2Fragment
                2 -> R.id.action_myCircuitsFragment_to_generateScheme3Fragment
                3 -> R.id.action_myCircuitsFragment_to_generateScheme4Fragment
                else -> R.id.action_myCircuitsFragment_to_generateScheme1Fragment
            },
            elementsResult
        )
    }

    /**
     * Looks up the scheme through the view model and stores its elements, type and name under the
     * keys ELEMENTS, MY_SCHEME_TYPE and MY_SCHEME_NAME.
     */
    private fun generateSchemeElementsBundle(id: Int): Bundle {

        //Извлечение пользовательской схемы и получение массива элементов
        val currentMyScheme = viewModel.getSchemeById(id)

        //Преобразование element в число
        val elementsInt = currentMyScheme.elements.map {
            // Each Element maps to a fixed code, from EMPTY as 0 to VOLTMETER as 4, and order is
            // kept; for example, [RESISTOR, EMPTY, VOLTMETER] becomes [2, 0, 4]. The when has no
            // else branch, so it must cover every Element value to compile.
            when (it) {
                Element.EMPTY -> 0
                Element.CAPACITOR -> 1
                Element.RESISTOR -> 2
                Element.AMPERMETER -> 3
                Element.VOLTMETER -> 4
            }
        }.toIntArray()


        //Формирование массива результата
        val elementsResult = Bundle()
        elementsResult.apply {
            putIntArray("ELEMENTS", elementsInt)
            putInt("MY_SCHEME_TYPE", currentMyScheme.type)
            putString("MY_SCHEME_NAME",currentMyScheme.name)
        }
        return elementsResult
    }

    //Функция вызывается при нажатии на кнопку удаления схемы
    private fun deleteClick(schemeId: Int) {
        // The fragment updates the list only through the mySchemes observer, not here.
        viewModel.deleteMyScheme(schemeId)
    }

    //Функция вызывается при нажатии на конечную кнопку в recyclerView
    private fun addMySchemeClick() {
        // Leads to the same destination as the addScheme button in the empty state.
        findNavController().navigate(R.id.action_myCircuitsFragment_to_chooseFrameFragment)
    }
}
