/*
 * Provides the home, timeline and detail screens over one row adapter. Home and timeline take
 * their view models from the activity, so they use its injected factory and keep their last data
 * while switching. The detail screen takes its own view model from the fragment, with a factory
 * injected in onAttach and the package name in its arguments. Each screen observes a LiveData
 * posted from a worker thread and builds a new adapter for every value.
 */
package com.zalmezo.screentrack.ui

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.*
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.fragment.app.ListFragment
import androidx.lifecycle.ViewModelProvider
import com.zalmezo.screentrack.R
import com.zalmezo.screentrack.data.AppUsageManager
import com.zalmezo.screentrack.models.App
import com.zalmezo.screentrack.viewmodels.*

/** The one adapter of every list: an app's icon (if any), a name and a time. */
class RowAdapter(context: Context, rows: List<Row>) : ArrayAdapter<RowAdapter.Row>(context, R.layout.row, rows) {
    data class Row(val app: App?, val name: String, val time: String)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        /**
         * A recycled row is reused; a new one is inflated unattached, because the ListView adds it
         * itself.
         */
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row, parent, false)
        val row = getItem(position)!!
        /**
         * A row without an app sets a null drawable, which clears any icon left on a reused view.
         */
        view.requireViewById<ImageView>(R.id.icon).setImageDrawable(row.app?.setDrawableIfNull(context)?.iconDrawable)
        view.requireViewById<TextView>(R.id.name).text = row.name
        view.requireViewById<TextView>(R.id.time).text = row.time
        return view
    }
}

class HomeFragment : Fragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        val list = view.requireViewById<ListView>(R.id.list)
        val filters = view.requireViewById<RadioGroup>(R.id.filters)
        val labels = resources.getStringArray(R.array.filters)
        for (filter in AppUsageManager.FILTER.values()) {
            // Labels are picked by ordinal, so R.array.filters needs one label per filter in enum
            // order; the tag carries the filter to the listener.
            filters.addView(RadioButton(context).apply { text = labels[filter.ordinal]; tag = filter })
        }
        filters.setOnCheckedChangeListener { group, checkedId ->
            viewModel.load(group.requireViewById<View>(checkedId).tag as AppUsageManager.FILTER)
        }
        // The listener is already set, so this check starts the first load: TODAY on a fresh view
        // model, otherwise the filter last loaded.
        filters.check(filters.getChildAt(viewModel.usageData.value?.filter?.ordinal ?: 0).id)
        viewModel.usageData.observe(viewLifecycleOwner) { data ->
            list.adapter = RowAdapter(requireContext(), data.usageList.map {
                // formatElapsedTime takes seconds: 7 200 000 ms becomes 7200 s, shown as 2:00:00.
                RowAdapter.Row(it.app, it.app.appName, DateUtils.formatElapsedTime(it.totalTime / 1000))
            })
            // The listener captures this value's list, so click positions match the rows shown.
            list.setOnItemClickListener { _, _, position, _ ->
                (requireActivity() as MainActivity).show(
                    AppDetailFragment.newInstance(data.usageList[position].app.packageName), "detail")
            }
        }
    }
}

class TimelineFragment : ListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(TimelineViewModel::class.java)
        viewModel.sessions.observe(viewLifecycleOwner) { sessions ->
            listAdapter = RowAdapter(requireContext(), sessions.map {
                RowAdapter.Row(it.app, it.app.appName,
                    DateUtils.formatDateRange(context, it.startMillis, it.endMillis, DateUtils.FORMAT_SHOW_TIME))
            })
        }
        // Loads on every view creation, so returning to the timeline rereads today.
        viewModel.load()
    }
}

/** The app's icon and name, then its total time on each of the last 7 days. */
class AppDetailFragment : ListFragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun onAttach(context: Context) {
        (context.applicationContext as AppDetailFragment_GeneratedInjector).injectAppDetailFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(AppDetailViewModel::class.java)
        viewModel.detail.observe(viewLifecycleOwner) { (app, days) ->
            listAdapter = RowAdapter(requireContext(), listOf(RowAdapter.Row(app, app.appName, "")) +
                days.map { (day, time) ->
                    RowAdapter.Row(null, DateUtils.formatDateTime(context, day.toInstant().toEpochMilli(),
                        DateUtils.FORMAT_SHOW_DATE), DateUtils.formatElapsedTime(time / 1000))
                })
        }
        // Throws if the fragment was built without newInstance, which is what sets this argument.
        viewModel.load(requireArguments().getString(PACKAGE_NAME)!!)
    }

    companion object {
        const val PACKAGE_NAME = "packageName"

        fun newInstance(packageName: String) =
            AppDetailFragment().apply { arguments = Bundle().apply { putString(PACKAGE_NAME, packageName) } }
    }
}
