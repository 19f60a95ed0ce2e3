package com.taltavel.androidnativeclient.mytodos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.databinding.MyTodosListFragmentBinding
import com.taltavel.androidnativeclient.di.createMyTodosViewModel
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.navigateSafe

class MyTodosListFragment : LumiformAnalyticsBaseFragment() {

	private lateinit var myTodosViewModel: MyTodosViewModel

	/**
	 * Created here so the lateinit field is set before onCreateView binds it to the layout.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		myTodosViewModel = createMyTodosViewModel()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = DataBindingUtil.inflate<MyTodosListFragmentBinding>(
			inflater, R.layout.my_todos_list_fragment, container, false
		)
		// Lets LiveData expressions in the layout follow this fragment's lifecycle.
		binding.lifecycleOwner = this
		binding.viewModel = myTodosViewModel
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observed with the view lifecycle, so a recreated view registers afresh and no updates
		// reach a destroyed one.
		myTodosViewModel.todos.observe(viewLifecycleOwner) {
			myTodosViewModel.adapter.submitList(it)
		}

		// Only ACTION cards use actionId, and every other card type uses inspectionId. A missing
		// id falls back to 0, which is still navigated to.
		myTodosViewModel.adapter.itemClickListener = { card: CustomCardModel ->
			if (card.cardType == CustomCardModel.CardType.ACTION) {
				navigateToActionScreen(card.actionId ?: 0)
			} else {
				navigateToInspectionScreen(card.inspectionId ?: 0)
			}
		}
		// Passes the card's own id, not its actionId or inspectionId, to the dialog.
		myTodosViewModel.adapter.moreClickListener = { card: CustomCardModel ->
			showModal(card.id ?: 0)
		}

		requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener(
			{
				findNavController().popBackStack()
			}
		)
	}

	private fun navigateToInspectionScreen(inspectionId: Long) {
		val action =
			MyTodosListFragmentDirections.myTodosListFragmentToInspectionFragment(
				inspectionId,
				InspectionAction.START_FROM_MY_TODO,
			callerSource = InspectionSourceForAnalytics.HOME_MY_TODOS)
		val navController = findNavController()
		navController.navigateSafe(action)
	}


    private fun navigateToActionScreen(actionId: Long) {
        val action =
            MyTodosListFragmentDirections.myTodosListFragmentToActionDetailsFragment(actionId,
                callerSource = ActionSourceForAnalytics.HOME_MY_TODOS)
        val navController = findNavController()
        navController.navigateSafe(action)
    }

    /**
     * The parameter gets the card id from the more listener, whatever the card type.
     */
    private fun showModal(actionId: Long) {
        val action =
            MyTodosListFragmentDirections.myTodosListFragmentToTodoMoreDialog(actionId)
        val navController = findNavController()
        navController.navigateSafe(action)
    }

	override fun onDestroyView() {
		// The adapter is held by the view model and outlives this view, so it is detached here,
		// before super runs, while the view can still be reached.
		requireView().findViewById<RecyclerView>(R.id.recyclerViewMyTodos).adapter = null
		super.onDestroyView()
	}

}
