/*
 * Shows the chat screen by binding ChatViewModel to the layout, showing Item rows in a
 * bottom-anchored RecyclerView and wiring pull-to-refresh to load the previous day. Once the view
 * exists, onActivityCreated asks the view model for today's messages. It then subscribes to the
 * shared MessageApi.messagesSubject, so each emitted batch goes into ChatAdapter and stops the
 * refresh spinner. That subscription lives in compositeDisposable and is cleared in onDestroyView,
 * so every recreated view subscribes again.
 */
package com.dorsatro.driverNTSterminal.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.ChatFragmentBinding
import com.dorsatro.driverNTSterminal.datamodel.response.Participant

import io.reactivex.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class ChatFragment : Fragment() {
    companion object {
        fun newInstance() = ChatFragment()
    }
    private lateinit var binding: ChatFragmentBinding
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val chatAdapter = ChatAdapter()

    /**
     * Resolved through Koin on first access, which is the binding assignment in onCreateView.
     */
    private val viewModel by lazy { getViewModel<ChatViewModel>() }
    private val participantList: MutableList<Participant> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChatFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Data-bound LiveData such as messageInputText only pushes updates to views once a
        // lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.participantChoose.setOnClickListener{ view ->
            PopupMenu(context, view).apply {
                menuInflater.inflate(R.menu.participants, menu)
                setOnMenuItemClickListener { true }
                show()
            }
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.participantsLiveData.observe(viewLifecycleOwner, {
            Timber.i("participants: $it")
        })



        binding.apply {

            swipeRefreshChat.setOnRefreshListener {
                // Each pull asks for the day before the last date MessageApi reported; the spinner
                // stays on until messagesSubject emits.
                this@ChatFragment.viewModel.getNextDayMessages()
            }

            this@ChatFragment.viewModel.getTodayMessage()
            chatRV.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    // With reverseLayout, adapter position 0 sits at the bottom and the list grows
                    // upward from there.
                    reverseLayout = true
                }
                adapter = chatAdapter
            }
        }
        // Each batch from messagesSubject is inserted into the adapter and ends any refresh in
        // progress, while this view lives.
        compositeDisposable.add(
            viewModel.messageApi.messagesSubject.subscribe {
                chatAdapter.insertMessages(it)
                binding.swipeRefreshChat.isRefreshing = false
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() leaves the fragment-scoped CompositeDisposable usable when
        // onActivityCreated runs again for a new view.
        compositeDisposable.clear()
    }

}
