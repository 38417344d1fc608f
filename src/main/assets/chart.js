// Shared by the chart pages: each page's loadBean(json) calls Chart.draw(json, options).
// json is the app's EChartsDataBean as text: {xAxisList, xAxisSecondList, yAxisList | series:[{name, data,
// connectNulls, label:{show}}], tooltip:{secondLabel}}. options: bar (bars, not a line), time (values are
// decimal hours, shown as HH:mm), unit (after each value). null or no values shows "No data".
var Chart = (function () {
    var COLORS = ['#4a90e2', '#f5a623', '#7ed321', '#d0021b'];

    function num(value) {
        if (value === null || value === undefined || value === '') {
            return null;
        }
        var n = Number(value);
        return isNaN(n) ? null : n;
    }

    function text(value, options) {
        if (value === null) {
            return '--';
        }
        if (options.time) {
            var minutes = Math.round(value * 60) % (24 * 60);
            var h = Math.floor(minutes / 60), m = minutes % 60;
            return (h < 10 ? '0' : '') + h + ':' + (m < 10 ? '0' : '') + m;
        }
        return String(Math.round(value * 10) / 10) + (options.unit || '');
    }

    function seriesOf(bean) {
        var list = [];
        if (bean && bean.series && bean.series.length) {
            for (var i = 0; i < bean.series.length; i++) {
                var s = bean.series[i];
                list.push({name: s.name || '', data: (s.data || []).map(num), connectNulls: !!s.connectNulls,
                    label: !!(s.label && s.label.show)});
            }
        } else if (bean && bean.yAxisList) {
            list.push({name: bean.tooltip && bean.tooltip.secondLabel || '', data: bean.yAxisList.map(num),
                connectNulls: false, label: false});
        }
        return list;
    }

    function draw(json, options) {
        options = options || {};
        var bean = null;
        try {
            bean = typeof json === 'string' ? JSON.parse(json) : json;
        } catch (e) {
            bean = null;
        }
        var canvas = document.getElementById('chart');
        var out = document.getElementById('values');
        var width = canvas.width = window.innerWidth || 320;
        var height = canvas.height = Math.max(120, (window.innerHeight || 200) - 24);
        var ctx = canvas.getContext('2d');
        ctx.clearRect(0, 0, width, height);
        ctx.font = '11px sans-serif';
        var series = seriesOf(bean);
        var labels = bean && bean.xAxisList || [];
        var second = bean && bean.xAxisSecondList || [];
        var values = [];
        series.forEach(function (s) {
            s.data.forEach(function (v) {
                if (v !== null) values.push(v);
            });
        });
        if (!values.length) {
            ctx.fillStyle = '#999';
            ctx.textAlign = 'center';
            ctx.fillText('No data', width / 2, height / 2);
            out.textContent = 'No data';
            return;
        }
        var min = Math.min.apply(null, values), max = Math.max.apply(null, values);
        if (options.bar) min = Math.min(0, min);
        if (max === min) max = min + 1;
        var left = 44, right = 12, top = 16, bottom = second.length ? 34 : 22;
        var count = Math.max(labels.length, series[0].data.length, 1);
        var step = (width - left - right) / count;
        function x(i) { return left + step * (i + 0.5); }
        function y(v) { return top + (height - top - bottom) * (1 - (v - min) / (max - min)); }

        ctx.strokeStyle = '#ddd';
        ctx.fillStyle = '#666';
        ctx.textAlign = 'right';
        for (var g = 0; g <= 4; g++) {
            var gv = min + (max - min) * g / 4;
            ctx.beginPath();
            ctx.moveTo(left, y(gv));
            ctx.lineTo(width - right, y(gv));
            ctx.stroke();
            ctx.fillText(text(gv, options), left - 4, y(gv) + 4);
        }
        ctx.textAlign = 'center';
        var every = Math.max(1, Math.ceil(count * 40 / (width - left - right)));
        for (var i = 0; i < count; i += every) {
            ctx.fillText(labels[i] === undefined ? '' : String(labels[i]), x(i), height - bottom + 14);
            if (second.length) ctx.fillText(second[i] === undefined ? '' : String(second[i]), x(i), height - bottom + 28);
        }

        var lines = [];
        series.forEach(function (s, k) {
            var color = COLORS[k % COLORS.length];
            ctx.strokeStyle = ctx.fillStyle = color;
            if (options.bar) {
                var w = step * 0.6 / series.length;
                s.data.forEach(function (v, i) {
                    if (v !== null) ctx.fillRect(x(i) - step * 0.3 + w * k, y(v), w - 1, y(Math.max(min, 0)) - y(v));
                });
            } else {
                ctx.lineWidth = 2;
                ctx.beginPath();
                var open = false;
                s.data.forEach(function (v, i) {
                    if (v === null) {
                        if (!s.connectNulls) open = false;
                        return;
                    }
                    if (open) ctx.lineTo(x(i), y(v)); else ctx.moveTo(x(i), y(v));
                    open = true;
                });
                ctx.stroke();
                s.data.forEach(function (v, i) {
                    if (v === null) return;
                    ctx.beginPath();
                    ctx.arc(x(i), y(v), 3, 0, 2 * Math.PI);
                    ctx.fill();
                    if (s.label) ctx.fillText(text(v, options), x(i), y(v) - 6);
                });
            }
            var parts = s.data.map(function (v, i) {
                return (labels[i] === undefined ? i + 1 : labels[i]) + ' ' + text(v, options);
            });
            lines.push((s.name ? s.name.replace(/[:：]$/, '') + ': ' : '') + parts.join(', '));
        });
        out.textContent = lines.join('\n');
    }

    return {draw: draw};
})();
